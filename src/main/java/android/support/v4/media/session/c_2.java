package android.support.v4.media.session;

import android.animation.LayoutTransition;
import android.view.ViewGroup;

/**
 * View helpers.
 */
public final class c_2 {

    /** Animates the group's children as they change size. */
    public static void l(ViewGroup group) {
        if (group != null) {
            LayoutTransition transition = new LayoutTransition();
            transition.enableTransitionType(LayoutTransition.CHANGING);
            group.setLayoutTransition(transition);
        }
    }
}
