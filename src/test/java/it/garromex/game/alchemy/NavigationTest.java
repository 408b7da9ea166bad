/*
 * Checks how MainActivity moves between screens. Drawer items open the achievements, promotions
 * and information screens and close the drawer. Up returns to the game, and back closes an open
 * drawer before it would finish the activity. It also checks the drawer's tip titles, the privacy
 * tab's web page, ShowFragmentActivity building a fragment named in its intent, and a bitmap
 * shared through ShareFileProvider. start builds and resumes the activity and runs the tasks
 * already queued on the main looper. current reads the nav host's primary child fragment after
 * each step.
 */
package it.garromex.game.alchemy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.webkit.WebView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import it.garromex.base.activity.ShowFragmentActivity;
import it.garromex.base.fragment.AchievementsFragment;
import it.garromex.base.fragment.InformationsFragment;
import it.garromex.base.fragment.PromotionsFragment;
import it.garromex.base.fragment.WebViewFragment;
import it.garromex.base.support.ShareFileProvider;
import it.garromex.base.view.NavigationView;
import it.garromex.game.alchemy.activity.MainActivity;

import java.io.InputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {



    private static Fragment current(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_content_main)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * idle() runs only tasks due now, without moving the clock. That is enough for the navigation
     * checks that follow.
     */
    private static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void drawerAchievementsShowsTheAchievementsScreen() {
        MainActivity activity = start();
        DrawerLayout drawer = activity.findViewById(R.id.activity_navigation_with_drawer);
        NavigationView nav = activity.findViewById(R.id.nav_view);
        // Running the item's action returns true once it is handled. After the looper runs, the
        // screen is shown, the drawer is closed and the title is set.
        assertTrue(nav.getMenu().performIdentifierAction(R.id.achievementsFragment, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(current(activity) instanceof AchievementsFragment);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertEquals("Achievements", activity.getSupportActionBar().getTitle().toString());
        // Up goes back to the game.
        assertTrue(activity.onSupportNavigateUp());
        shadowOf(Looper.getMainLooper()).idle();
        // Up returns to exposureFragment, the game's destination.
        assertEquals(R.id.exposureFragment, activity.findNavController().getCurrentDestination().getId());
    }

    @Test
    public void backClosesAnOpenDrawerFirst() {
        MainActivity activity = start();
        DrawerLayout drawer = activity.findViewById(R.id.activity_navigation_with_drawer);
        // The drawer is opened without animation, so it counts as open at once.
        drawer.openDrawer(GravityCompat.START, false);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        // Back is taken by the open drawer, which is why the activity is not finishing afterwards.
        activity.onBackPressed();
        // The drawer closes animated; the animation steps on each draw.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            drawer.computeScroll();
        }
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void tipsItemShowsTheTipsCount() {
        MainActivity activity = start();
        NavigationView nav = activity.findViewById(R.id.nav_view);
        // populateMenu is called directly so the tips titles are filled in from the current count,
        // which is 0 on a fresh start.
        activity.populateMenu(nav.getMenu());
        Menu menu = nav.getMenu();
        assertEquals("Tips: 0", menu.findItem(R.id.tips).getTitle().toString());
        assertEquals("Watch a video: +2 tips", menu.findItem(R.id.rewarded_tips).getTitle().toString());
    }

    @Test
    public void drawerOpensPromotionsAndInformations() {
        MainActivity activity = start();
        NavigationView nav = activity.findViewById(R.id.nav_view);
        nav.getMenu().performIdentifierAction(R.id.promotionsFragment, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(current(activity) instanceof PromotionsFragment);
        nav.getMenu().performIdentifierAction(R.id.informationsFragment, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(current(activity) instanceof InformationsFragment);
    }

    @Test
    public void privacyTabLoadsItsPage() {
        MainActivity activity = start();
        NavigationView nav = activity.findViewById(R.id.nav_view);
        nav.getMenu().performIdentifierAction(R.id.informationsFragment, 0);
        shadowOf(Looper.getMainLooper()).idle();
        androidx.viewpager2.widget.ViewPager2 pager = activity.findViewById(R.id.pager);
        com.google.android.material.tabs.TabLayout tabs = activity.findViewById(R.id.tabs);
        // The information screen has two tabs, and the second tab is the privacy policy.
        assertEquals(2, tabs.getTabCount());
        assertEquals("Privacy policy", tabs.getTabAt(1).getText().toString());
        pager.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        // ViewPager2's FragmentStateAdapter tags each page "f" followed by its item id; by default
        // the id is the position, so "f1" is the second tab.
        Fragment page = current(activity).getChildFragmentManager().findFragmentByTag("f1");
        assertTrue(page instanceof WebViewFragment);
        // The page's web view has loaded the privacy policy address.
        assertEquals("https://www.iubenda.com/privacy-policy/PRIVACY_POLICY_ID",
                shadowOf(((WebViewFragment) page).getWebView()).getLastLoadedUrl());
    }

    @Test
    public void showFragmentActivityShowsTheGivenFragment() {
        // ShowFragmentActivity takes the fragment's class name and the fragment's URL from these
        // intent extras.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowFragmentActivity.class)
                .putExtra("fragmentClass", WebViewFragment.class.getName())
                .putExtra("url", "https://example.org/page.html");
        ShowFragmentActivity activity = Robolectric.buildActivity(ShowFragmentActivity.class, intent).setup().get();
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.content);
        assertTrue(fragment instanceof WebViewFragment);
        WebView web = ((WebViewFragment) fragment).getWebView();
        assertNotNull(web);
        // The built WebViewFragment loads the URL it was given.
        assertEquals("https://example.org/page.html", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void savedBitmapUriOpens() throws Exception {
        Bitmap bmp = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        // A 4 by 4 bitmap is saved through the provider, and the Uri it returns carries the app's
        // provider authority.
        Uri uri = ShareFileProvider.saveBitmapAndGetUri("shot.png", bmp);
        assertEquals("it.garromex.game.alchemy.ShareFileProvider", uri.getAuthority());
        try (InputStream in = RuntimeEnvironment.getApplication().getContentResolver().openInputStream(uri)) {
            // Opening the Uri through the content resolver and reading at least one byte shows
            // that the file behind it exists and can be read.
            assertTrue(in.read() >= 0);
        }
    }
}
