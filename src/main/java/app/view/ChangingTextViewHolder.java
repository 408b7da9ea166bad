package app.view;

import android.view.View;

import it.garromex.base.view.ChangingTextView;

import viewroot.RootProvider;

/**
 * Holds a ChangingTextView and hands it back as the root view for RootProvider.
 */
public final class ChangingTextViewHolder implements RootProvider {
    public final ChangingTextView view;

    public ChangingTextViewHolder(ChangingTextView view) {
        this.view = view;
    }

    @Override
    public final View getView() {
        return view;
    }
}
