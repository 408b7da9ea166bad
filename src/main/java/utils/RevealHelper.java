/*
 * Drives the reveal panel of a binding. The constructor makes a tap hide the panel. reveal fills
 * in the element's icon and name, fades the panel in over 300 ms, and then runs the callback.
 */
package utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import alchemy.Element;

import app.binding.DrawerNavigationBinding;

/**
 * Shows a newly found element on the reveal panel (background, icon, name), fading it in; the
 * callback runs once it is shown. A tap on the panel hides it.
 */
public final class RevealHelper {
    public final DrawerNavigationBinding revealBinding;

    public RevealHelper(DrawerNavigationBinding revealBinding) {
        this.revealBinding = revealBinding;
        revealBinding.getRoot().setOnClickListener(v -> v.setVisibility(View.INVISIBLE));
    }

    public final void reveal(Fragment fragment, Element element, Runnable onShown) {
        View panel = revealBinding.getRoot();
        ((ImageView) revealBinding.icon).setImageResource(element.iconRes);
        ((TextView) revealBinding.name).setText(element.nameRes);
        // Cancelling drops any fade still running, so its end action never fires. Resetting alpha
        // to 0 restarts the fade from fully transparent.
        panel.animate().cancel();
        panel.setAlpha(0f);
        panel.setVisibility(View.VISIBLE);
        panel.animate().alpha(1f).setDuration(300).withEndAction(() -> {
            // Skips the callback if the fragment has left its host during the fade.
            if (fragment.isAdded()) {
                onShown.run();
            }
        });
    }
}
