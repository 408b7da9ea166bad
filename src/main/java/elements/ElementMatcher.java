/*
 * Fills the first empty slot it is tested against with its element; kind is not read.
 */
package elements;

import alchemy.Element;

import java.util.function.Predicate;

/**
 * Kind 0 offers the element to a slot: an empty slot takes it and answers true.
 */
public final class ElementMatcher implements Predicate<IngredientSlot> {
    public final Element element;
    public final int kind;

    public ElementMatcher(Element element, int kind) {
        this.element = element;
        this.kind = kind;
    }

    @Override
    public boolean test(IngredientSlot slot) {
        if (slot.value != null) {
            return false;
        }
        // This test changes the slot, so it is not a pure predicate.
        slot.receive(element);
        return true;
    }
}
