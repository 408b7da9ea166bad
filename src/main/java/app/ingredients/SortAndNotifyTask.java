/*
 * Refresh step for a RecipeSectionAdapter, chosen by mode. Both modes end by finding the
 * ingredient section's first adapter position and notifying a change over its rows. Before that,
 * mode 0 rebinds the progress section and other modes re-sort the ingredient items.
 * RecipeSectionAdapter runs mode 1 when it is constructed.
 */
package app.ingredients;

import adapters.Section;
import adapters.SectionedAdapter;

import tasks.TimedTask;

import views.ViewBinder;


import java.util.Comparator;
import app.main.SwitchFunction;

public final class SortAndNotifyTask implements TimedTask {

    /**
     * 0 refreshes the progress item,
     * any other value sorts the ingredients first
     */
    public final int mode;
    public final RecipeSectionAdapter recipeAdapter;

    public SortAndNotifyTask(RecipeSectionAdapter recipeAdapter, int mode) {
        this.mode = mode;
        this.recipeAdapter = recipeAdapter;
    }

    @Override
    public final void run() {
        int index = 0;
        switch (mode) {
            case 0: {
                recipeAdapter.progressItem.notifySectionMoved();
                IngredientItem ingredientItem = recipeAdapter.ingredientItem;
                SectionedAdapter adapter = ingredientItem.adapter;
                int sectionCount = adapter.getSectionCount();
                // Example: if the three earlier sections hold one row each, the ingredient rows
                // start at adapter position 3.
                int position = 0;
                // find the adapter position of the ingredient section and refresh its rows
                for (; index < sectionCount; index++) {
                    Section section = adapter.getSection(index);
                    if (ingredientItem == section) {
                        adapter.notifyItemRangeChanged(position, ingredientItem.getItemCount());
                        break;
                    }
                    position += section.getItemCount();
                }
                return;
            }
            default: {
                // Sorts descending by the SwitchFunction(22) key. Ties fall back to the shared element order.
                Comparator comparator = Comparator.comparing(new SwitchFunction(22)).reversed().thenComparing(
                        ViewBinder.elementComparator());
                IngredientItem ingredientItem = recipeAdapter.ingredientItem;
                // An in-place sort changes only the order, not the count, so a range-changed
                // notice over the same count covers every moved row.
                ingredientItem.items.sort(comparator);
                SectionedAdapter adapter = ingredientItem.adapter;
                int sectionCount = adapter.getSectionCount();
                int position = 0;
                // Same position search as in mode 0.
                for (; index < sectionCount; index++) {
                    Section section = adapter.getSection(index);
                    if (ingredientItem == section) {
                        adapter.notifyItemRangeChanged(position, ingredientItem.getItemCount());
                        break;
                    }
                    position += section.getItemCount();
                }
                return;
            }
        }
    }
}
