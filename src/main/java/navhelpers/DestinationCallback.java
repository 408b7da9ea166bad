/*
 * Navigation listener that acts on every destination change according to its kind.
 */
package navhelpers;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import app.main.CoreActivity;

/**
 * Destination listener of the drawer activity: case 1 closes the drawer when the destination
 * changes, whoever navigated.
 */
public final class DestinationCallback implements NavController.OnDestinationChangedListener {
    public final int kind;
    public final CoreActivity activity;

    public DestinationCallback(int kind, CoreActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        // The kind is checked only here, so an unsupported one fails at the first destination
        // change, not at construction.
        switch (kind) {
            case 1:
                // Neither the new destination nor its arguments are read.
                activity.closeDrawerIfOpen();
                break;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
