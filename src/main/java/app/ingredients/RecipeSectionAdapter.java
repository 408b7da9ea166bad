/*
 * Sectioned adapter for one recipe's page, with four sections: the recipe row, a banner, recipe
 * progress, and the list of related elements. Its IngredientItem and ProgressItem sections read
 * the recipe element and listener. The constructor fills both element sections and then hands off
 * a sorting task.
 */
package app.ingredients;

import alchemy.Element;

import data.GameData;

import it.garromex.game.alchemy.R;

import java.util.stream.Collectors;

import alloc.TypeUtils;


import adapters.FixedSection;
import adapters.ItemListSection;
import adapters.Section;
import adapters.SectionedAdapter;

import app.util.StreamHelper;

import views.ViewBinder;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class RecipeSectionAdapter extends SectionedAdapter {

    public final ProgressItem progressItem;
    public final IngredientItem ingredientItem;
    public final Section[] items;
    public final Element recipe;
    public final IngredientSelectListener listener;

    public RecipeSectionAdapter(String recipeName, IngredientSelectListener listener) {
        // The recipe-row section is kept only in items, not in a field of its own.
        ItemListSection itemItem = new IngredientItem(this);
        this.progressItem = new ProgressItem(this, R.layout.item_progress, -2L, 2);
        this.ingredientItem = new IngredientItem(this);
        this.items = new Section[]{itemItem, new FixedSection(this, R.layout.item_banner, -100L),
                this.progressItem, this.ingredientItem};
        // The element named by recipeName, assigned after the sections are built; the sections
        // read it only later, when binding and clicking.
        this.recipe = GameData.get(recipeName);
        this.listener = listener;
        itemItem.setItems(Collections.singletonList(recipe));
        // The related list holds the elements for the ids stored in GameData.relations under the
        // recipe's key.
        Object recipeId = ViewBinder.apply(recipe, new MappingFunction(7));
        this.ingredientItem.setItems((List) StreamHelper.stream((Collection) StreamHelper.stream(
                        (Collection) GameData.relations.get(recipeId)).map(new MappingFunction(8))
                .collect(Collectors.toList())).collect(Collectors.toList()));
        // Mode 1 sorts the related elements and refreshes their rows.
        TypeUtils.measureTime("Time Ingredients sort", new SortAndNotifyTask(this, 1));
    }

    @Override
    public final Section getSection(int sectionIndex) {
        return items[sectionIndex];
    }

    @Override
    public final int getSectionCount() {
        return items.length;
    }
}
