/*
 * Checks the game screen through MainActivity under Robolectric: combining elements, the element
 * list's filters, sorting and groups, the detail screen, and tips. Each test starts a fresh
 * activity, and settle then runs the main looper for a second of virtual time after every action.
 * Helpers read the current navigation fragment's RecyclerView. texts and found collect the visible
 * row texts in adapter order, row finds a laid-out row by its name, and combine taps rows into the
 * card and presses its button. Assertions check the views and also the stored state in UserContext
 * counters, GameData.prefs and the shared preferences store.
 */
package it.garromex.game.alchemy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import app.ads.UserContext;
import data.GameData;
import it.garromex.game.alchemy.activity.MainActivity;
import it.garromex.game.alchemy.fragment.DetailFragment;
import prefs.PrefsRegistry;
import prefs.PrefsStore;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The game screen (combine card, element list, detail, tips) as a player uses it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class GameScreenTest {
    /**
     * Rebuilt before every test, so menu actions and view lookups always act on the activity of
     * the running test.
     */
    private MainActivity activity;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
    }

    static void settle() {
        // One second of virtual time lets delayed posts, such as list updates and reveal
        // animations, finish before the next assertion.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private RecyclerView list() {
        return (RecyclerView) current().getView().findViewById(R.id.recycler);
    }

    /**
     * The nav host's primary child fragment is the destination now shown: the game screen, or the
     * detail screen after a long press.
     */
    private Fragment current() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_content_main)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Texts of the given view id in the list's rows, in adapter order. */
    private List<String> texts(int id) {
        RecyclerView list = list();
        List<String> texts = new ArrayList<>();
        // The loop runs over every adapter position, but findViewHolderForAdapterPosition gives
        // null for rows that are not laid out, and those rows are skipped. The tall h2000dp screen
        // keeps every row of the short list bound.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            TextView text = holder == null ? null : holder.itemView.findViewById(id);
            // Hidden texts are left out, so a row whose given view is not shown adds nothing to
            // the list.
            if (text != null && text.getVisibility() == View.VISIBLE) texts.add(text.getText().toString());
        }
        return texts;
    }

    /** Names of the found elements shown (locked suggestions read "? ? ?"). */
    private List<String> found() {
        List<String> names = texts(R.id.name);
        // Locked suggestions have the same name view as found elements, so their placeholder text
        // is dropped here. For example, [Water, Fire, ? ? ?] becomes [Water, Fire].
        names.removeIf(n -> n.equals("? ? ?"));
        return names;
    }

    private View row(String name) {
        RecyclerView list = list();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.name);
            // Returns the first laid-out row with that exact name. If there is none, the error
            // lists every shown name to help with diagnosis.
            if (text != null && name.contentEquals(text.getText())) return list.getChildAt(i);
        }
        throw new AssertionError("no row " + name + " in " + texts(R.id.name));
    }

    /**
     * Taps each named row, which puts that element on the combine card, then presses the card's
     * button and settles. The card is returned so callers can check its error and picture views.
     */
    private View combine(String... names) {
        for (String name : names) {
            row(name).performClick();
        }
        View card = current().getView().findViewById(R.id.combine);
        card.findViewById(R.id.combineButton).findViewById(R.id.button).performClick();
        settle();
        return card;
    }

    private Menu menu() {
        return ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
    }

    private void menuAction(int id) {
        // Runs the menu item's action as if it were tapped. The settle afterwards lets the list
        // re-filter or re-sort before the next read.
        menu().performIdentifierAction(id, 0);
        settle();
    }

    /** The sort items' marks once the activity prepares its menu again. */
    private List<Boolean> sortMarks() {
        // Invalidating the menu makes the activity prepare it again, so the check marks show what
        // was prepared from the current state.
        activity.invalidateOptionsMenu();
        settle();
        return Arrays.asList(menu().findItem(R.id.sort_type_alphabetic).isChecked(),
                menu().findItem(R.id.sort_type_open_order).isChecked());
    }

    private static int iconOf(View slot) {
        // Robolectric's drawable shadow records the resource id the drawable was created from,
        // which lets tests compare icons by resource id.
        return shadowOf(((ImageView) slot.findViewById(R.id.icon)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void combineDiscoversOrRemembersTheFailure() {
        // A new game shows the four starting elements, and the header count reads 0 of 14.
        assertEquals(Arrays.asList("Water", "Fire", "Air", "Soil"), found());
        assertEquals("0/14", texts(android.R.id.text1).get(0));

        // Water and Fire make Steam: the steam counter becomes 1, the reveal is fully shown, and
        // the count rises to 1/14.
        combine("Water", "Fire");
        assertEquals(1, UserContext.getCounter("steam"));
        View reveal = current().getView().findViewById(R.id.reveal);
        assertEquals(View.VISIBLE, reveal.getVisibility());
        assertEquals(1f, reveal.getAlpha(), 0f);
        assertEquals("Steam", ((TextView) reveal.findViewById(R.id.name)).getText().toString());
        assertEquals("1/14", texts(android.R.id.text1).get(0));
        assertTrue(found().contains("Steam"));

        reveal.performClick();
        View card = combine("Air", "Soil");
        // A failed pair is remembered under its two keys joined by "|", and the card then shows
        // its error icon.
        assertTrue(GameData.prefs.prefs.getBoolean("air|soil", false));
        assertEquals(View.VISIBLE, card.findViewById(R.id.icon_error).getVisibility());
    }

    /** Combines and closes the reveal, as a tap on it does. */
    private void discover(String... names) {
        combine(names);
        current().getView().findViewById(R.id.reveal).performClick();
    }

    @Test
    public void listFiltersSortsAndKeepsTheChoices() {
        discover("Water", "Fire");
        discover("Air", "Steam");
        PrefsStore prefs = PrefsRegistry.getInstance("SharedPreferences");
        // Steam is completed: Sky, its only use, is found. Completed elements are hidden at first.
        assertEquals(Arrays.asList("Water", "Fire", "Air", "Soil", "Sky"), found());
        menuAction(R.id.hide_completed_elements);
        // The toggle stores an explicit false, which is why reading with a default of true still
        // returns false.
        assertFalse(prefs.prefs.getBoolean("hide_completed_elements", true));
        assertEquals(Arrays.asList("Water", "Fire", "Air", "Soil", "Steam", "Sky"), found());

        MenuItem search = menu().findItem(R.id.search);
        search.expandActionView();
        ((SearchView) search.getActionView()).setQuery("st", false);
        settle();
        assertEquals(Arrays.asList("Steam"), found());
        ((SearchView) search.getActionView()).setQuery("", false);
        search.collapseActionView();
        settle();

        menuAction(R.id.sort_type_alphabetic);
        assertEquals("sort_type_alphabetic", prefs.prefs.getString("order_type", null));
        // Alphabetic order is stored under order_type. The mark check afterwards shows only the
        // alphabetic item as checked.
        assertEquals(Arrays.asList("Air", "Fire", "Sky", "Soil", "Steam", "Water"), found());
        assertEquals(Arrays.asList(true, false), sortMarks());
        menuAction(R.id.sort_type_open_order);
        assertEquals("sort_type_open_order", prefs.prefs.getString("order_type", null));
        assertEquals(Arrays.asList("Water", "Fire", "Air", "Soil", "Steam", "Sky"), found());

        menuAction(R.id.hide_completed_elements);
        // Turning the toggle back on hides Steam again, since it is completed.
        assertTrue(prefs.prefs.getBoolean("hide_completed_elements", false));
        assertEquals(Arrays.asList("Water", "Fire", "Air", "Soil", "Sky"), found());

        Menu groups = menu().findItem(R.id.group).getSubMenu();
        for (int i = 0; i < groups.size(); i++) {
            // The group submenu is searched by title, and the matching item is run through
            // MenuBuilder so its action fires as if tapped.
            if ("Space".contentEquals(groups.getItem(i).getTitle())) {
                ((MenuBuilder) menu()).performItemAction(groups.getItem(i), 0);
            }
        }
        settle();
        assertEquals("space", prefs.prefs.getString("groupId", null));
        // Choosing the Space group stores its id "space" and narrows the list to Air and Sky.
        assertEquals(Arrays.asList("Air", "Sky"), found());
    }

    @Test
    public void combineCardRules() {
        discover("Water", "Fire");
        View card = current().getView().findViewById(R.id.combine);
        // A known result shows its picture on the button and is not counted again.
        row("Water").performClick();
        row("Fire").performClick();
        ImageView known = card.findViewById(R.id.icon_ingredient);
        // With both slots filled by a known pair, the result's picture appears on the button
        // before the combine button is pressed.
        assertEquals(View.VISIBLE, known.getVisibility());
        assertEquals(R.drawable.ig_steam, shadowOf(known.getDrawable()).getCreatedFromResId());
        card.findViewById(R.id.combineButton).findViewById(R.id.button).performClick();
        // Pressing combine on a known pair leaves the steam counter at 1.
        assertEquals(1, UserContext.getCounter("steam"));

        // A slot's button empties it; a remembered failure shows the error as soon as it is put.
        card.findViewById(R.id.ingredient1).findViewById(R.id.button).performClick();
        card.findViewById(R.id.ingredient2).findViewById(R.id.button).performClick();
        // Emptying both slots hides the known result's picture.
        assertEquals(View.INVISIBLE, known.getVisibility());
        combine("Air", "Soil");
        card.findViewById(R.id.ingredient2).findViewById(R.id.button).performClick();
        // Taking Soil out of its slot clears the error icon. Putting Soil back shows the error
        // again right away, because the failure is remembered.
        assertEquals(View.INVISIBLE, card.findViewById(R.id.icon_error).getVisibility());
        row("Soil").performClick();
        assertEquals(View.VISIBLE, card.findViewById(R.id.icon_error).getVisibility());
        // GameData.prefs holds exactly one entry, the Air and Soil failure; the successful Water
        // and Fire pair stored nothing there.
        assertEquals(1, GameData.prefs.prefs.getAll().size());
    }

    @Test
    public void longPressOpensTheDetailWithTheRecipe() {
        discover("Water", "Fire");
        // A long press opens the detail screen, and settle lets that navigation finish before
        // current is read.
        row("Steam").performLongClick();
        settle();
        assertTrue(current() instanceof DetailFragment);
        View recipe = null;
        RecyclerView list = list();
        // The detail list is searched for the recipe row named Steam. Its ingredient slots hold
        // the Water and Fire icons.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.recipe_name);
            if (name != null && "Steam".contentEquals(name.getText())) recipe = list.getChildAt(i);
        }
        assertEquals(Arrays.asList(R.drawable.ig_water, R.drawable.ig_fire),
                Arrays.asList(iconOf(recipe.findViewById(R.id.ingredient1)), iconOf(recipe.findViewById(R.id.ingredient2))));
        // Below the inline banner: Sky, made with Steam, is not found yet.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        settle();
        assertTrue(texts(android.R.id.text1).contains("0/1"));
        assertTrue(texts(R.id.recipe_name).contains("? ? ?"));
        // The sort menu still acts from the detail screen, and its marks follow the choice.
        menuAction(R.id.sort_type_alphabetic);
        assertEquals(Arrays.asList(true, false), sortMarks());
    }

    @Test
    public void tipsUnlockRevealPromptAndComeFree() {
        // The fragment is resumed by hand so it reads the two tips just added.
        UserContext.incrementCounter(2, "tips");
        current().onResume();
        settle();
        // The position of the first locked suggestion is kept, so the test can check that same row
        // after it is unlocked.
        int locked = texts(R.id.name).indexOf("? ? ?");
        View suggestion = row("? ? ?");
        suggestion.performClick();
        settle();
        // Unlocking spends one of the two tips and counts a steam_tip. The row at that position
        // then reads Steam.
        assertEquals(1, UserContext.getCounter("tips"));
        assertEquals(1, UserContext.getCounter("steam_tip"));
        assertEquals("Steam", texts(R.id.name).get(locked));

        row("Steam").performClick();
        // The row's popup menu comes from the view holder's cache under the popup menu's id.
        PopupMenu popup = (PopupMenu) ((adapters.ItemViewHolder) list().getChildViewHolder(row("Steam")))
                .viewCache.get(R.id.generic_view_holder_popup_menu);
        assertFalse(popup.getMenu().findItem(R.id.tip3).isVisible());
        // tip1 spends the last tip and marks ingredient 0 of Steam's recipe as known. Its title
        // then reads Fire.
        popup.getMenu().performIdentifierAction(R.id.tip1, 0);
        assertEquals(0, UserContext.getCounter("tips"));
        assertTrue(GameData.isIngredientKnown(GameData.recipes.get("steam"), 0));
        assertEquals("Fire", popup.getMenu().findItem(R.id.tip1).getTitle().toString());

        // The nav view's parent is the DrawerLayout, and the listener below records each drawer
        // state change.
        DrawerLayout drawer = (DrawerLayout) activity.findViewById(R.id.nav_view).getParent();
        List<Integer> states = new ArrayList<>();
        drawer.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerStateChanged(int state) {
                states.add(state);
            }
        });
        // A shown ingredient costs nothing again; with no tips left, the drawer (where tips are
        // to be had) slides open, an animation Robolectric never finishes.
        popup.getMenu().performIdentifierAction(R.id.tip1, 0);
        // Using tip1 again changes no drawer state, since that ingredient is already shown.
        assertEquals(Arrays.asList(), states);
        popup.getMenu().performIdentifierAction(R.id.tip2, 0);
        // tip2 with no tips left only starts the drawer moving to the settling state. Ingredient 1
        // stays unknown.
        assertEquals(Arrays.asList(DrawerLayout.STATE_SETTLING), states);
        assertFalse(GameData.isIngredientKnown(GameData.recipes.get("steam"), 1));

        View take = ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().findItem(R.id.free_tips).getActionView();
        take.performClick();
        // The first take adds one tip. An immediate second take adds none.
        assertEquals(1, UserContext.getCounter("tips"));
        take.performClick();
        assertEquals(1, UserContext.getCounter("tips"));
        // Fifteen minutes later (the wall clock is real here: the last take is moved back).
        PrefsStore prefs = PrefsRegistry.getInstance("SharedPreferences");
        // The stored time of the last take is moved fifteen minutes back, after which one more
        // take adds a second tip.
        prefs.putLong("free_tip_last_get", prefs.getLong("free_tip_last_get", 0) - Duration.ofMinutes(15).toMillis());
        take.performClick();
        assertEquals(2, UserContext.getCounter("tips"));
    }
}
