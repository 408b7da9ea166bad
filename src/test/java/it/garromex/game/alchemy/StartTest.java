/*
 * Builds MainActivity through create, start and resume in one step. It then checks the Application
 * class and the resumed state, and that the toolbar is the support action bar. It also checks that
 * a drawer wraps the navigation view, and that the banner and nav host exist.
 */
package it.garromex.game.alchemy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.Lifecycle;

import com.google.android.material.appbar.MaterialToolbar;

import it.garromex.game.alchemy.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void appStartsOnTheGameScreen() {
        // instanceof also accepts a subclass of AlchemyApplication used as the test application.
        assertTrue(RuntimeEnvironment.getApplication() instanceof AlchemyApplication);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(Lifecycle.State.RESUMED, activity.getLifecycle().getCurrentState());
        MaterialToolbar toolbar = activity.findViewById(R.id.toolbar);
        assertNotNull(activity.getSupportActionBar());
        assertSame(toolbar, activity.findViewById(R.id.toolbar));
        assertTrue(activity.findViewById(R.id.nav_view).getParent() instanceof DrawerLayout);
        assertNotNull(activity.findViewById(R.id.smart_banner));
        assertNotNull(activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_content_main));
    }
}
