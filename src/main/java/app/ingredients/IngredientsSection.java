/*
 * Abstract section of a sectioned item list. It adds two public mutable fields and two element
 * hooks that subclasses must implement. bindTip is static and only forwards its arguments
 * unchanged to IngredientItem.updateMenuItem.
 */
package app.ingredients;

import android.view.MenuItem;

import adapters.ItemListSection;
import adapters.ItemViewHolder;
import adapters.SectionedAdapter;

import alchemy.Element;
import alchemy.Recipe;

/**
 * The section type ItemListSection's overrides cast to; IngredientItem is its only subclass and
 * sets kind and parentAdapter (its mode and owner) in its constructors.
 */
public abstract class IngredientsSection extends ItemListSection {

    public int kind;

    public SectionedAdapter parentAdapter;

    public IngredientsSection(SectionedAdapter adapter, int viewType) {
        super(adapter, viewType);
    }

    public static void bindTip(MenuItem item, Recipe recipe, int index) {
        IngredientItem.updateMenuItem(item, recipe, index);
    }

    public abstract void bindElement(ItemViewHolder holder, Element element);

    public abstract void onElementView(ItemViewHolder holder, Element element, int position);
}
