/*
 * Robolectric test that a promotion the player has not seen puts a badge on the drawer's
 * promotions item, and that opening promotions clears it.
 */
package it.garromex.game.alchemy;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MenuItem;

import it.garromex.base.view.NavigationView;
import it.garromex.game.alchemy.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BadgeTest {


    @Test
    public void newPromotionShowsABadgeUntilPromotionsAreSeen() {
        // A promotion the player has not seen yet.
        prefs.PrefsRegistry.getInstance("functionalities.registry")
                .putLong("REFERRAL_PROMOTIONS_it.garromex.game.gw.last_usage", 0L);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling the main looper runs the work the activity posted while starting.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.navHelper);
        assertNotNull(activity.navHelper.badge);
        NavigationView nav = activity.findViewById(R.id.nav_view);
        MenuItem item = nav.getMenu().findItem(R.id.promotionsFragment);
        assertNotNull(item.getActionView());
        nav.getMenu().performIdentifierAction(R.id.promotionsFragment, 0);
        shadowOf(Looper.getMainLooper()).idle();
        // Both the helper's badge and the item's action view are gone once promotions open.
        assertNull(activity.navHelper.badge);
        assertNull(item.getActionView());
    }
}
