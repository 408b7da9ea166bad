/*
 * Handles drawer menu taps: the Play login item starts the controller's fallback sign-in and
 * consumes the tap, while every other item goes to the controller's filter, whose result says
 * whether the tap was handled.
 */
package app.ads;

import android.view.MenuItem;

import com.google.android.material.navigation.NavigationView;

import it.garromex.game.alchemy.R;

public final class MenuPlayListener implements NavigationView.OnNavigationItemSelectedListener {
    public final NavDrawerController owner;

    public MenuPlayListener(NavDrawerController owner) {
        this.owner = owner;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_play_login) {
            owner.signInFallback();
            return true;
        }

        return owner.filter.test(item);
    }
}
