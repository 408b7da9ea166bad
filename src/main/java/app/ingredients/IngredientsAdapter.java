/*
 * Sectioned list adapter for the ingredient browser, with five sections in order: a progress
 * header, discovered ingredients, a tips header, suggested ingredients and a bottom spacer. The
 * IngredientItem and ProgressItem sections read its fields for the select listener, drawer
 * callbacks, tips section and query. IngredientListRefreshTask fills the two element sections.
 */
package app.ingredients;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.View;
import android.view.ViewGroup;

import data.GameData;

import app.leaderboard.DispatchConsumer;

import it.garromex.game.alchemy.R;

import alloc.TypeUtils;

import adapters.FixedSection;
import adapters.ItemViewHolder;
import adapters.Section;
import adapters.SectionedAdapter;
import adapters.ViewClickListener;

import app.util.StreamHelper;

import app.tutorial.ExposureCallbacks;

import java.util.HashMap;

public final class IngredientsAdapter extends SectionedAdapter {

    /**
     * Opaque gray SRC_IN tint that recolors a locked icon while keeping its shape.
     */
    public static final PorterDuffColorFilter GRAY_FILTER =
            new PorterDuffColorFilter(0xFF888888, PorterDuff.Mode.SRC_IN);
    public static final HashMap CACHE = new HashMap<>();

    public String query;
    public final IngredientItem discoveredItem;
    public final ProgressItem tipsItem;
    public final IngredientItem suggestedItem;
    public final Section[] items;
    public final IngredientSelectListener selectListener;
    public final ExposureCallbacks exposureCallbacks;
    public final ExposureCallbacks drawerCallbacks;

    static {
        // At class load, each element in GameData.elements is passed once to DispatchConsumer(25).
        StreamHelper.stream(GameData.elements.values()).forEach(new DispatchConsumer(25));
    }

    public IngredientsAdapter(ExposureCallbacks listener,
                              ExposureCallbacks exposureCallbacks, ExposureCallbacks drawerCallbacks) {
        // The progress header uses mode 0 and the tips header mode 1; both depend on this adapter
        // for their listener and drawer calls.
        ProgressItem progressItem = new ProgressItem(this, R.layout.item_progress, -2L, 0);
        this.discoveredItem = new IngredientItem(this);
        this.tipsItem = new ProgressItem(this, R.layout.item_suggestions, -3L, 1);
        this.suggestedItem = new IngredientItem(this);
        this.items = new Section[]{progressItem, this.discoveredItem, this.tipsItem, this.suggestedItem,
                new FixedSection(this, R.layout.item_bottom_space, -4L)};
        this.selectListener = listener;
        this.exposureCallbacks = exposureCallbacks;
        this.drawerCallbacks = drawerCallbacks;
        // Stable ids let RecyclerView keep row identity across the range-changed notifications the
        // refresh tasks send.
        super.setHasStableIds(true);
        longClickEnabled = true;
        // Runs last because the refresh task reads discoveredItem, suggestedItem and query. query
        // is still null here, so the first refresh applies no text filter.
        scheduleRefresh();
    }

    @Override
    public final ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemViewHolder holder = super.onCreateViewHolder(parent, viewType);
        // Only layouts that contain an info_button get a click listener.
        View view = holder.getView(R.id.info_button);
        if (view != null) {
            view.setOnClickListener(new ViewClickListener(holder, 0));
        }
        return holder;
    }

    @Override
    public final Section getSection(int sectionIndex) {
        return items[sectionIndex];
    }

    @Override
    public final int getSectionCount() {
        return items.length;
    }

    /**
     * Hands a mode-1 refresh task to TypeUtils.measureTime under a timing label. Call this again
     * after a query or preference change to rebuild both element lists.
     */
    public final void scheduleRefresh() {
        TypeUtils.measureTime("Time Ingredients refresh", new IngredientListRefreshTask(this, 1));
    }
}
