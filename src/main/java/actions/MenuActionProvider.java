/*
 * Supplies a menu item's action view by calling menu with the provider's context. When a callback
 * is given, taps on that view are routed to it.
 */
package actions;

import android.content.Context;
import android.view.View;

import app.main.SwitchFunction;
import androidx.core.view.ActionProvider;

import callbacks.MenuActionCallback;

/** Gives a menu item the action view that {@code menu} builds, and reports its clicks. */
public final class MenuActionProvider extends ActionProvider {
    public final SwitchFunction menu;
    public final MenuActionCallback callback;

    public MenuActionProvider(Context context, SwitchFunction menu, MenuActionCallback callback) {
        super(context);
        this.menu = menu;
        this.callback = callback;
    }

    @Override
    public View onCreateActionView() {
        // The result of apply is cast to View, so menu must build a View or this throws
        // ClassCastException.
        View view = (View) menu.apply(getContext());
        // A null callback leaves the view with no click listener of its own.
        if (callback != null) {
            view.setOnClickListener(callback::onMenuAction);
        }
        return view;
    }
}
