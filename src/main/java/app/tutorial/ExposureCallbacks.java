/*
 * Routes ingredient events from an ExposureFragment. A null selection opens the leaderboard on the
 * MainActivity host. A discovered element found in one of the touch helper's slots makes that
 * helper call d with an empty stream. showDetailFor navigates to the detail screen only for
 * discovered elements, and closeDrawer acts on the host's start drawer.
 */
package app.tutorial;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.FragmentActivity;
import app.ingredients.IngredientSelectListener;
import app.main.DrawerNavigationActivity;

import alchemy.Element;

import it.garromex.game.alchemy.activity.MainActivity;
import it.garromex.game.alchemy.fragment.ExposureFragment;

import com.bumptech.glide.i_2;

import app.util.StreamHelper;

import elements.ElementMatcher;
import elements.ElementRegistry;
import elements.IngredientSlot;

public final class ExposureCallbacks implements IngredientSelectListener {
    public final ExposureFragment fragment;

    public ExposureCallbacks(ExposureFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Returns false for an undiscovered element without navigating. Otherwise it resolves nameRes
     * to a string, so the detail screen receives display text rather than a resource id.
     */
    public final boolean showDetailFor(Element element) {
        int index = ExposureFragment.DEFAULT_INDEX;
        ExposureFragment fragment = this.fragment;
        if (!ElementRegistry.isDiscovered(element)) {
            return false;
        }
        fragment.navigate(new OpenDetailArgs(element.id, fragment.getResources().getString(element.nameRes)));
        return true;
    }

    /**
     * Opens the start drawer, where tips are to be had, unless it is open; only a
     * DrawerNavigationActivity host has one.
     */
    public final void closeDrawer() {
        FragmentActivity activity = fragment.getActivity();
        if (activity instanceof DrawerNavigationActivity) {
            // The cast requires the binding's background view to be the DrawerLayout; a different
            // view type throws ClassCastException.
            DrawerLayout drawerLayout = (DrawerLayout) ((DrawerNavigationActivity) activity).layoutBinding.background;
            if (!drawerLayout.isDrawerOpen(GravityCompat.START)) {
                drawerLayout.openDrawer(GravityCompat.START);
            }
        }
    }

    @Override
    public final void select(Element selectedElement) {
        int index = ExposureFragment.DEFAULT_INDEX;
        ExposureFragment fragment = this.fragment;
        // A null element stands for the leaderboard request, and requireActivity must return a
        // MainActivity or the cast throws.
        if (selectedElement == null) {
            ((MainActivity) fragment.requireActivity()).openLeaderboard();
            return;
        }
        // Throws NullPointerException at this point if fragment is null.
        fragment.getClass();
        if (ElementRegistry.isDiscovered(selectedElement)) {
            i_2 touchHelper = fragment.touchHelper;
            // ElementMatcher mode 0 tests each slot against the selection, and d is called only
            // when at least one slot matches.
            if (StreamHelper.stream((IngredientSlot[]) touchHelper.z).anyMatch(new ElementMatcher(selectedElement, 0))) {
                touchHelper.d(StreamHelper.empty(), null);
            }
        }
    }
}
