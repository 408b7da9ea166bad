/*
 * Robolectric tests of ads. Starting the game passes the consent gate, so ads start and the banner
 * loads, and the drawer's rewarded item adds two tips.
 */
package it.garromex.game.alchemy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.ads.AdsManager;
import app.ads.BannerView;
import app.ads.UserContext;
import it.garromex.base.view.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    @Test
    public void consentGateStartsAdsAndTheBannerLoads() {
        Game game = new Game();
        // Once the gate passes, the pending holder carries an AdsManager instance.
        assertTrue(AdsManager.pending.value instanceof AdsManager);
        BannerView banner = game.activity.findViewById(R.id.smart_banner);
        assertNotNull(banner.adView);
        assertNotNull(banner.adView.getResponseInfo());
    }

    @Test
    public void rewardedVideoFromTheDrawerGivesTips() {
        Game game = new Game();
        // The count is read first, so the check holds whatever number of tips the player already
        // had.
        int tips = UserContext.getCounter("tips");
        ((NavigationView) game.activity.findViewById(R.id.nav_view)).getMenu()
                .performIdentifierAction(R.id.rewarded_tips, 0);
        Game.settle();
        assertEquals(tips + 2, UserContext.getCounter("tips"));
    }
}
