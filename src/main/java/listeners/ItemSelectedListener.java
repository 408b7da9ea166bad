/*
 * Selection listener that forwards the selected item and its position to a BiConsumer.
 */
package listeners;

import android.view.View;
import android.widget.AdapterView;

import java.util.function.BiConsumer;

/**
 * Hands the selected item and its position to the consumer.
 */
public final class ItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final BiConsumer consumer;

    public ItemSelectedListener(BiConsumer consumer) {
        this.consumer = consumer;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The position is boxed to an Integer; the row view and id are not passed on.
        consumer.accept(parent.getItemAtPosition(position), position);
    }

    /**
     * Clearing the selection does nothing.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
