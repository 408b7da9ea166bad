/*
 * Runnable that either refreshes the drawer menu, possibly starting a sign-in, or sets which Play
 * menu items show for the controller's state.
 */
package app.ads;

import android.view.MenuItem;

import com.google.android.material.navigation.NavigationView;

import it.garromex.game.alchemy.R;

public final class MenuRefresher implements Runnable {
    public final int mode;
    public final NavDrawerController owner;

    public MenuRefresher(NavDrawerController owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                // Starts a sign-in at most once per 60000 ms. With lastTapTime 10000 and a clock
                // of 50000, 70000 is not below 50000, so no sign-in starts, but the menu still
                // goes to the listener.
                if (owner.lastTapTime + 60000L < System.currentTimeMillis()) {
                    owner.lastTapTime = System.currentTimeMillis();
                    owner.signIn();
                }

                owner.listener.accept(owner.navigationView.getMenu());
                break;
            default:
                NavigationView nav = owner.navigationView;
                MenuItem playItem = nav.getMenu().findItem(R.id.menu_play);
                // State 0 shows only the login item, state 3 hides both items, and any other state
                // shows only the Play item.
                playItem.setVisible(owner.state != 3 && owner.state != 0);
                MenuItem loginItem = nav.getMenu().findItem(R.id.menu_play_login);
                loginItem.setVisible(owner.state == 0);
                break;
        }
    }
}
