package elements;

import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import app.binding.CombineCardBinding;
import app.tutorial.DeferredAction;

/**
 * The combine button of a combine card: idle (combine icon), error (a failed combination, with a
 * shake) or, set by the card itself, the picture of an already known result.
 */
public final class CombineButton {
    public final CombineCardBinding y;
    public final ObjectAnimator A;

    public CombineButton(CombineCardBinding y, View.OnClickListener onClick) {
        this.y = y;
        ((Button) y.infoButton).setOnClickListener(onClick);
        // Moves 16 px right, 16 left, 10 right, 10 left, then back to 0, over 400 ms.
        this.A = ObjectAnimator.ofFloat(y.getRoot(), View.TRANSLATION_X, 0f, 16f, -16f, 10f, -10f, 0f).setDuration(400);
        J();
    }

    public final void I() {
        show(true);
        // Runs later on the view's UI thread, not inside this call.
        y.getRoot().post(new DeferredAction(2, this));
    }

    public final void J() {
        show(false);
    }

    /**
     * Error swaps icon for infoIcon, and name is hidden in both looks.
     */
    private void show(boolean error) {
        ((Button) y.infoButton).setVisibility(View.VISIBLE);
        ((ImageView) y.icon).setVisibility(error ? View.INVISIBLE : View.VISIBLE);
        ((ImageView) y.infoIcon).setVisibility(error ? View.VISIBLE : View.INVISIBLE);
        ((ImageView) y.name).setVisibility(View.INVISIBLE);
    }
}
