/*
 * Opens the detail screen of a selected element through the fragment's navigation, passing the
 * element's id and localized name.
 */
package callbacks;

import alchemy.Element;

import app.fragment.BaseFragment;
import app.ingredients.IngredientSelectListener;
import app.tutorial.OpenDetailArgs;

import data.GameData;

/**
 * Kind 27: a related element tapped on the detail screen opens its own detail, once found.
 */
public final class ItemClickAction implements IngredientSelectListener {
    public final int kind;
    public final BaseFragment fragment;

    public ItemClickAction(int kind, BaseFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void select(Element element) {
        // Undiscovered elements are ignored, so a tap reveals nothing about elements not yet
        // found.
        if (GameData.isDiscovered(element)) {
            // kind is never read.
            fragment.navigate(new OpenDetailArgs(element.id, fragment.getString(element.nameRes)));
        }
    }
}
