/*
 * Forwards the SearchView query to a consumer on submit as well as on every change; kind is not
 * read.
 */
package listeners;

import androidx.appcompat.widget.SearchView;

import java.util.function.Consumer;

/**
 * Kind 10: hands every change of the search text to the consumer.
 */
public final class QueryTextListener implements SearchView.OnQueryTextListener {
    public final int kind;
    public final Consumer consumer;

    public QueryTextListener(int kind, Consumer consumer) {
        this.kind = kind;
        this.consumer = consumer;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        consumer.accept(query);
        // Returning true marks the submit as handled, so SearchView does not run its default
        // search action.
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        consumer.accept(newText);
        return true;
    }
}
