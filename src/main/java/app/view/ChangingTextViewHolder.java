package app.view;

import android.view.View;

import it.garromex.base.view.ChangingTextView;


/**
 * Holds a ChangingTextView and hands it back as the root view.
 */
public final class ChangingTextViewHolder {
    public final ChangingTextView view;

    public ChangingTextViewHolder(ChangingTextView view) {
        this.view = view;
    }

    public final View getView() {
        return view;
    }
}
