/*
 * Static UI helpers: a view lookup below a root, a Glide cache reset, storing and comparing the
 * element sort order, an all-caps check and a null-passing map. applySortOrder writes the picked
 * menu item's id entry name under "order_type", and elementComparator reads that same key back.
 * The two id names must therefore equal the strings compared there. Several methods are plain
 * aliases of another.
 */
package views;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import app.GameApplication;

import com.bumptech.glide.Glide;

import prefs.PrefsRegistry;
import app.main.SwitchFunction;

/**
 * View lookups for the hand-written bindings, the element sort order of the options menus, and
 * the image cache reset run at start-up.
 */
public final class ViewBinder {

    /**
     * Finds the view with the given id among the descendants of rootView's children, or null.
     */
    public static View findChildViewById(View rootView, int id) {
        // Only a ViewGroup has children to search; any other root gives null.
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        int count = group.getChildCount();
        for (int i = 0; i < count; i++) {
            // findViewById on each child also checks the child itself, but the root's own id is
            // never matched.
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    public static View findChildView(View rootView, int id) {
        return findChildViewById(rootView, id);
    }

    /**
     * Clears Glide's caches: the memory cache here on the main thread, the disk cache on a
     * background thread, as Glide requires.
     */
    public static void bind() {
        final Context context = GameApplication.instance;
        Glide.get(context).clearMemory();
        // Glide requires clearMemory on the main thread and clearDiskCache off it, hence the
        // separate thread. The method returns before the disk cache is cleared.
        new Thread(() -> Glide.get(context).clearDiskCache(), "GlideCacheClear").start();
    }

    public static void clearCache() {
        bind();
    }

    /**
     * Stores the sort order picked in an options menu under "order_type", as the name of the
     * item's id; returns false when the item is not a sort item.
     */
    public static boolean applySortOrder(MenuItem item) {
        int id = item.getItemId();
        if (id != it.garromex.game.alchemy.R.id.sort_type_alphabetic
                && id != it.garromex.game.alchemy.R.id.sort_type_open_order) {
            return false;
        }
        // The entry name of R.id.sort_type_alphabetic is "sort_type_alphabetic", the exact string
        // elementComparator tests for.
        String order = GameApplication.instance.getResources().getResourceEntryName(id);
        PrefsRegistry.getInstance("SharedPreferences").putStringIfChanged("order_type", order);
        return true;
    }

    /**
     * Whether the method upper-cases the text: the platform's and appcompat's all-caps methods
     * share that class name.
     */
    public static boolean isAllCapsTransformation(android.text.method.TransformationMethod method) {
        // Matching on the simple name lets both class variants pass without referring to either
        // class.
        return method != null && method.getClass().getSimpleName().equals("AllCapsTransformationMethod");
    }

    /**
     * The mapping of a value that may be null; null stays null.
     */
    public static Object apply(Object value, java.util.function.Function mapping) {
        return value == null ? null : mapping.apply(value);
    }

    public static Object transform(Object value, java.util.function.Function mapping) {
        return apply(value, mapping);
    }

    /**
     * Elements in the order kept under "order_type": by their names as shown, or in the order in
     * which the game opens them.
     */
    public static java.util.Comparator elementComparator() {
        // With nothing stored, the default "sort_type_open_order" selects the SwitchFunction
        // ordering.
        String order = PrefsRegistry.getInstance("SharedPreferences").prefs.getString("order_type", "sort_type_open_order");
        if ("sort_type_alphabetic".equals(order)) {
            // Each name is looked up from resources on every comparison.
            return java.util.Comparator.comparing(e -> GameApplication.instance.getString(((alchemy.Element) e).nameRes));
        }
        return java.util.Comparator.comparing(new SwitchFunction(29));
    }
}
