/*
 * Turns a drawer action-view click into an options-menu selection on the activity.
 */
package handlers;

import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.MenuBuilder;

import callbacks.MenuActionCallback;

import it.garromex.game.alchemy.R;

/** Clicks on drawer action views, handed on as the menu item the game screen already handles. */
public final class ActivityAction implements MenuActionCallback {
    public final AppCompatActivity activity;
    public final int kind;

    public ActivityAction(AppCompatActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onMenuAction(View view) {
        // 1: the free-tips chip takes the free tip, as the game screen's free_tips item does.
        activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL,
                new MenuBuilder(activity).add(0, R.id.free_tips, 0, R.string.free_tips));
    }
}
