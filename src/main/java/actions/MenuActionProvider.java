package actions;

import android.content.Context;
import android.view.View;

import androidx.appcompat.view.menu.b_2;
import androidx.core.view.ActionProvider;

import callbacks.MenuActionCallback;

/** Gives a menu item the action view that {@code menu} builds, and reports its clicks. */
public final class MenuActionProvider extends ActionProvider {
    public final b_2 menu;
    public final MenuActionCallback callback;

    public MenuActionProvider(Context context, b_2 menu, MenuActionCallback callback) {
        super(context);
        this.menu = menu;
        this.callback = callback;
    }

    @Override
    public View onCreateActionView() {
        View view = (View) menu.apply(getContext());
        if (callback != null) {
            view.setOnClickListener(callback::onMenuAction);
        }
        return view;
    }
}
