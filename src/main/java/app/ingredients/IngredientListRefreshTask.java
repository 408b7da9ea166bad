/*
 * Rebuilds or reorders the element lists of an IngredientsAdapter, chosen by mode. Mode 0 sorts
 * the discovered section in place with the shared element comparator and tells the adapter those
 * rows changed. Any other mode reads elements, recipes and preferences through GameData and
 * PrefsRegistry, then replaces the items of both the discovered and the suggested sections. The
 * adapter's query, the groupId preference and the hide_completed_elements flag together decide
 * which elements are listed.
 */
package app.ingredients;

import alchemy.Group;

import data.GameData;

import java.util.stream.Collectors;
import java.util.stream.Stream;

import prefs.PrefsRegistry;


import adapters.FilterPredicate;
import adapters.Section;
import adapters.SectionedAdapter;

import app.util.StreamHelper;

import tasks.TimedTask;

import views.ViewBinder;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import app.main.SwitchPredicate;
import app.main.SwitchFunction;

public final class IngredientListRefreshTask implements TimedTask {

    public final int mode;
    public final IngredientsAdapter ingredientsAdapter;

    public IngredientListRefreshTask(IngredientsAdapter ingredientsAdapter, int mode) {
        this.mode = mode;
        this.ingredientsAdapter = ingredientsAdapter;
    }

    /**
     * 0 for sorting items,
     * any other value reloads the filtered items and the suggestions
     */
    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                IngredientItem discoveredItem = ingredientsAdapter.discoveredItem;
                Comparator comparator = ViewBinder.elementComparator();
                discoveredItem.items.sort(comparator);
                SectionedAdapter adapter = discoveredItem.adapter;
                int sectionCount = adapter.getSectionCount();
                int position = 0;
                // Finds the discovered section's first adapter position by adding up the row
                // counts of the sections ahead of it, then refreshes exactly its rows.
                for (int index = 0; index < sectionCount; index++) {
                    Section section = adapter.getSection(index);
                    if (discoveredItem == section) {
                        adapter.notifyItemRangeChanged(position, discoveredItem.getItemCount());
                        break;
                    }
                    position += section.getItemCount();
                }
                return;
            }
            default: {
                Map elements = GameData.elements;
                // Elements passing FilterPredicate(14) are collected into a list and streamed
                // again. The same selection is built once more below for the id set.
                Stream groups = StreamHelper.stream((Collection) StreamHelper.stream(elements.values())
                        .filter(new FilterPredicate(14)).collect(Collectors.toList()));
                String query = ingredientsAdapter.query;
                String groupId = PrefsRegistry.get("SharedPreferences").preferences.getString("groupId", null);
                // A groupId that is unset or not in GameData.groups falls back to the default
                // group.
                Group group = (Group) GameData.groups.getOrDefault(groupId, GameData.defaultGroup);
                SwitchPredicate groupFilter = new SwitchPredicate(3, group);
                Predicate filter = groupFilter;
                // Completed elements are hidden unless the preference is explicitly false.
                if (PrefsRegistry.get("SharedPreferences").preferences.getBoolean("hide_completed_elements", true)) {
                    filter = groupFilter.and(new FilterPredicate(11));
                }
                // A null or empty query applies only the group filter and, when enabled, the
                // completion filter. A non-empty query also requires the text match.
                List elementList = (List) groups.filter(query != null && query.length() > 0 ?
                                filter.and(new app.alchemy.ui.FilterPredicate(query, 3)) : filter)
                        .sorted(ViewBinder.elementComparator()).collect(Collectors.toList());
                ingredientsAdapter.discoveredItem.setItems(elementList);
                // Ids of the FilterPredicate(14) elements, which decide through SwitchPredicate(4)
                // which recipes become suggestions.
                Set existingIds = (Set) StreamHelper.stream((Collection) StreamHelper.stream(elements.values())
                                .filter(new FilterPredicate(14)).collect(Collectors.toList()))
                        .map(new MappingFunction(13)).collect(Collectors.toSet());
                // Matching recipes map to their id, then to the element with that id. They are
                // sorted by the same SwitchFunction(29) key used for recipe ingredients.
                List suggestions = (List) StreamHelper.stream((Collection) StreamHelper.stream(GameData.recipes.values())
                                .filter(new SwitchPredicate(4, existingIds))
                                .map(new MappingFunction(14)).map(new MappingFunction(15))
                                .collect(Collectors.toList()))
                        .sorted(Comparator.comparing(new SwitchFunction(29)))
                        .collect(Collectors.toList());
                // Replacing the items of both sections is what makes the lists reflect a new query
                // or new preferences.
                ingredientsAdapter.suggestedItem.setItems(suggestions);
                return;
            }
        }
    }
}
