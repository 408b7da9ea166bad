/*
 * One method, called with the action view that was clicked.
 */
package callbacks;

import android.view.View;

/** Told when the action view of a drawer menu item is clicked. */
public interface MenuActionCallback {
    void onMenuAction(View view);
}
