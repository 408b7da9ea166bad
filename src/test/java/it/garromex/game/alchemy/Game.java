/*
 * Drives MainActivity under Robolectric the way a player would, for the leaderboard tests. The
 * field builds the activity and takes it through create, start and resume, and the constructor
 * then lets the main looper run. Each action ends with settle, so that posted work finishes before
 * the caller looks at views. signIn taps the drawer header, combine taps named rows and then the
 * combine button, and current and shown find what is on screen afterwards. Lookups only see views
 * that are laid out at that moment.
 */
package it.garromex.game.alchemy;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import it.garromex.game.alchemy.activity.MainActivity;

import java.time.Duration;

import org.robolectric.Robolectric;

/** Plays the game screen as a player does: start, sign in from the drawer header, combine. */
final class Game {
    final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    Game() {
        settle();
    }

    /**
     * Moves the main looper's clock on by one second, which runs tasks posted now and any delayed
     * tasks that fall due within that second.
     */
    static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    Game signIn() {
        ((DrawerLayout) activity.findViewById(R.id.activity_navigation_with_drawer)).openDrawer(GravityCompat.START, false);
        activity.navigationPresenter.headerBinding.getFrameLayout().performClick();
        settle();
        return this;
    }

    /**
     * The nav host's primary navigation fragment is the destination shown now. It is looked up on
     * every call because navigating replaces it.
     */
    Fragment current() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_content_main)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    void combine(String... names) {
        RecyclerView list = current().getView().findViewById(R.id.recycler);
        for (String name : names) {
            View row = null;
            // Only rows currently laid out are searched, and the loop stops at the first row whose
            // name matches. Each name passed in must appear on a laid-out row.
            for (int i = 0; i < list.getChildCount() && row == null; i++) {
                TextView text = list.getChildAt(i).findViewById(R.id.name);
                if (text != null && name.contentEquals(text.getText())) row = list.getChildAt(i);
            }
            row.performClick();
        }
        current().getView().findViewById(R.id.combine).findViewById(R.id.combineButton).findViewById(R.id.button).performClick();
        settle();
    }

    /**
     * Walks the view tree depth-first and returns the first TextView whose text equals the given
     * string, or null if none does.
     */
    static TextView shown(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return (TextView) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                TextView f = shown(((android.view.ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }
}
