/*
 * Routes clicks on a combine card's button and slots to the card, by kind.
 */
package experiment;

import android.view.View;

import com.bumptech.glide.i_2;

import elements.IngredientSlot;
import app.main.SwitchPredicate;

/**
 * Kind 0 is the combine button: tries the combination in the slots. Kinds 1 to 3 are the slots:
 * a click empties that slot and refreshes the button.
 */
public final class SlotCallback implements View.OnClickListener {
    public final i_2 card;
    public final int kind;

    public SlotCallback(i_2 card, int kind) {
        this.card = card;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            // Passes a no-op and SwitchPredicate case 5 on the card to d.
            card.d(() -> { }, new SwitchPredicate(5, card));
        } else {
            ((IngredientSlot[]) card.z)[kind - 1].receive(null);
            // Called with a no-op and no predicate after the slot is cleared.
            card.d(() -> { }, null);
        }
    }
}
