/*
 * Keeps the helper's atStart flag in step with the navigation controller. The drawer badge hides
 * on every destination except the start one, and comes back when the user returns to it.
 */
package app.navigation;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

/**
 * Case 0: tells the helper whether the start destination is shown.
 */
public final class NavigationListener implements NavController.OnDestinationChangedListener {
    public final int kind;
    public final NavigationHelper helper;

    public NavigationListener(int kind, NavigationHelper helper) {
        this.kind = kind;
        this.helper = helper;
    }

    @Override
    public void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        // Only kind 0 is handled. Any other kind throws on the first destination change, not at
        // construction.
        switch (kind) {
            case 0:
                // update must follow, because setting the field alone leaves the badge as it was.
                helper.atStart = destination.getId() == helper.startDestination;
                helper.update();
                break;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
