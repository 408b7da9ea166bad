/*
 * Click listener on a tutorial card that places its element into the fragment's combine card.
 */
package listeners;

import android.view.View;

import alchemy.Element;

import app.tutorial.RevealTutorialFragment;
import app.util.StreamHelper;

import elements.ElementMatcher;
import elements.IngredientSlot;

/**
 * Kind 1: a tutorial card puts its element into a free slot of the combine card.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final RevealTutorialFragment fragment;
    public final int kind;
    public final Element element;

    public ClickDispatcher(RevealTutorialFragment fragment, int kind, Element element) {
        this.fragment = fragment;
        this.kind = kind;
        this.element = element;
    }

    @Override
    public void onClick(View view) {
        // anyMatch stops at the first true, so the element fills only the first empty slot; if no
        // slot is empty, nothing changes.
        if (StreamHelper.stream((IngredientSlot[]) fragment.cookStateHolder.z).anyMatch(new ElementMatcher(element, 0))) {
            // Called with an empty action and no predicate, and only after a slot was filled; kind
            // is not read.
            fragment.cookStateHolder.d(StreamHelper.empty(), null);
        }
    }
}
