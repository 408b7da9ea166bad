/*
 * Activity base that routes the action-bar up button through an overridable navigateUp, which
 * defaults to the platform behaviour, and closes the drawer after navigation.
 */
package app.main;

import androidx.navigation.NavController;

/**
 * Activity with a navigation host: up goes through {@link #navigateUp()}, and programmatic
 * navigation ends with {@link #onNavigationDone()}.
 */
public abstract class CoreActivity extends BaseActivity {

    public abstract NavController findNavController();

    public abstract boolean closeDrawerIfOpen();

    public final NavController getNavigator() {
        // Only delegates; subclasses decide where the controller comes from.
        return findNavController();
    }

    /**
     * The new destination covers the screen, so an open drawer is closed.
     */
    public void onNavigationDone() {
        // The boolean result is ignored, so this is called whether or not a drawer is open.
        closeDrawerIfOpen();
    }

    @Override
    public final boolean onSupportNavigateUp() {
        return navigateUp();
    }

    public boolean navigateUp() {
        return super.onSupportNavigateUp();
    }
}
