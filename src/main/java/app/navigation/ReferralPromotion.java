/*
 * show turns on both new-promotion marks and adds one action to the inherited purges list that
 * turns both off again. The badge and the menu item's action view are therefore set and cleared
 * together.
 */
package app.navigation;

import android.view.MenuItem;

import app.features.Impression;

import it.garromex.base.view.NavigationView;
import it.garromex.game.alchemy.R;

/**
 * Marks new promotions: a badge on the drawer button and a "new" label on the drawer's promotions
 * item, both removed when the promotions functionality expires.
 */
public final class ReferralPromotion extends Impression {
    public final NavigationHelper helper;
    public final NavigationView navigationView;

    public ReferralPromotion(NavigationHelper helper, NavigationView navigationView) {
        this.helper = helper;
        this.navigationView = navigationView;
    }

    public void show() {
        helper.setPending(true);
        // May be null when the drawer menu has no promotions item, in which case only the badge is
        // marked.
        MenuItem item = navigationView.getMenu().findItem(R.id.promotionsFragment);
        if (item != null) {
            item.setActionView(R.layout.menu_badge_new);
        }
        // The lambda reuses the item found above, so the purge clears the same view that show set
        // rather than doing a later lookup.
        purges.add(() -> {
            helper.setPending(false);
            if (item != null) {
                item.setActionView(null);
            }
        });
    }
}
