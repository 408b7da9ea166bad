/*
 * Keeps the element held by one slot and its icon in step; the button's click goes to the caller's
 * callback.
 */
package elements;

import android.view.View;
import android.widget.ImageView;

import alchemy.Element;

import app.binding.ButtonIconBinding;

/**
 * One ingredient slot of a combine card: holds an element and shows its picture; its button
 * empties it.
 */
public final class IngredientSlot {
    public final ButtonIconBinding binding;
    public Element value;

    public IngredientSlot(ButtonIconBinding binding, View.OnClickListener callback) {
        this.binding = binding;
        ((View) binding.button).setOnClickListener(callback);
        // Clears both the value and the picture, so a new slot starts empty.
        receive(null);
    }

    public void receive(Element element) {
        value = element;
        ImageView icon = (ImageView) binding.icon;
        // Null empties the slot and removes the image instead of loading a resource.
        if (element == null) {
            icon.setImageDrawable(null);
        } else {
            icon.setImageResource(element.iconRes);
        }
    }
}
