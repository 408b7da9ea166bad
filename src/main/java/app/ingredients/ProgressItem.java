/*
 * Fixed header row whose content depends on mode: overall ingredient progress, the tip count, or
 * progress for one recipe. Modes 0 and 1 cast owner to IngredientsAdapter and other modes cast it
 * to RecipeSectionAdapter, so mode must match the adapter passed in. Progress is drawn as a
 * LinearLayout whose weight sum is the total and whose progress child weighs the done count.
 * useFreeTip raises the tips counter and rebinds this row.
 */
package app.ingredients;

import prefs.PrefsRegistry;
import prefs.PrefsStore;
import store.GameStore;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import alchemy.Element;

import data.GameData;

import it.garromex.game.alchemy.R;

import adapters.FilterPredicate;
import adapters.FixedSection;
import adapters.ItemViewHolder;
import adapters.SectionedAdapter;

import app.ads.UserContext;

import app.util.StreamHelper;

import views.ViewBinder;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public final class ProgressItem extends FixedSection {

    /**
     * 0 for ingredient progress,
     * 1 for tips,
     * any other value for recipe progress
     */
    public final int mode;
    public final SectionedAdapter owner;

    public ProgressItem(SectionedAdapter adapter, int layout, long id, int mode) {
        super(adapter, layout, id);
        this.mode = mode;
        this.owner = adapter;
    }

    @Override
    public final void onPrepareContextMenu(ItemViewHolder holder, View v, int position) {
        // The ingredient header sends null to the select listener, and the tips header closes the
        // drawer; recipe headers do nothing.
        switch (mode) {
            case 0:
                ((IngredientsAdapter) owner).selectListener.select(null);
                return;
            case 1:
                ((IngredientsAdapter) owner).drawerCallbacks.closeDrawer();
                return;
            default:
                return;
        }
    }

    @Override
    public final void onBindViewHolder(ItemViewHolder holder, int position) {
        switch (mode) {
            case 0: {
                int discovered = GameData.discoveredIds.size();
                Set baseElements = GameData.baseElements;
                // Base elements are left out of both counts. With 4 base elements, 30 discovered
                // and 104 in all, the text shows 26 of 100 and the bar fills 26 of 100 weight
                // units.
                int open = discovered - baseElements.size();
                int total = GameData.elements.size() - baseElements.size();
                holder.setFormattedText(R.string.ingredients_open_progress, open, total);
                ((LinearLayout) holder.getView(R.id.progressCount)).setWeightSum(total);
                View view = holder.getView(R.id.progress);
                if (view != null) {
                    ViewGroup.LayoutParams params = view.getLayoutParams();
                    ((LinearLayout.LayoutParams) params).weight = open;
                    view.setLayoutParams(params);
                }
                return;
            }
            case 1:
                holder.setFormattedText(R.string.tips, UserContext.getCounter("tips"));
                return;
            default: {
                RecipeSectionAdapter recipeAdapter = (RecipeSectionAdapter) owner;
                Element recipe = recipeAdapter.recipe;
                // Both lookups resolve the same recipe element to its key in GameData.relations.
                // progress counts the related elements that pass FilterPredicate(15); total counts
                // all related entries, or is 0 when the key has no entry.
                Object recipeId = ViewBinder.apply(recipe, new MappingFunction(11));
                Map relations = GameData.relations;
                long progress = StreamHelper.stream((Collection) relations.get(recipeId))
                        .map(new MappingFunction(12)).filter(new FilterPredicate(15)).count();
                Collection related = (Collection) relations.get(ViewBinder.apply(recipeAdapter.recipe, new MappingFunction(10)));
                long total = related == null ? 0 : related.size();
                holder.setFormattedText(R.string.ingredients_open_progress, progress, total);
                LinearLayout layout = (LinearLayout) holder.getView(R.id.progressCount);
                // A total of 0 would give a zero weight sum, so the bar then uses sum 1 and weight
                // 1 and is drawn full.
                layout.setWeightSum(total == 0L ? 1.0F : total);
                View view = holder.getView(R.id.progress);
                if (view != null) {
                    ViewGroup.LayoutParams params = view.getLayoutParams();
                    ((LinearLayout.LayoutParams) params).weight = total != 0L ? progress : 1.0F;
                    view.setLayoutParams(params);
                }
                // The recipe header row is disabled so it does not act as a selectable row.
                holder.itemView.setEnabled(false);
                return;
            }
        }
    }

    /**
     * Gives the free tip when its interval has passed since the last one.
     */
    public final void useFreeTip() {
        PrefsStore prefs = PrefsRegistry.getInstance("SharedPreferences");
        long now = System.currentTimeMillis();
        // A tip that was never fetched reads as time 0, so the first call grants a tip. Any later
        // call within FREE_TIP_INTERVAL of the stored time returns without changes.
        if (prefs.getLong("free_tip_last_get", 0) + GameStore.FREE_TIP_INTERVAL > now) {
            return;
        }
        // Stores the grant time, adds one tip, rebinds this row so the count updates, then syncs
        // the store.
        prefs.putLongIfChanged("free_tip_last_get", now);
        UserContext.incrementCounter(1, "tips");
        notifySectionMoved();
        GameStore.sync();
    }
}
