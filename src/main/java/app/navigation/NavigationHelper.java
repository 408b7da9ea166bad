/*
 * Shows or removes the drawer-button badge from two flags, pending and atStart. Callers set a flag
 * and then go through update, and the badge exists only while both flags are true.
 */
package app.navigation;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.badge.BadgeUtils;

/**
 * The badge on the toolbar's drawer button: visible while something new waits in the drawer and
 * the start destination (the one with the drawer button) is shown.
 */
public final class NavigationHelper {
    public final MaterialToolbar toolbar;
    /**
     * The navigation listener compares destination ids against this value. It stays 0 until a
     * caller assigns it.
     */
    public int startDestination;
    /**
     * Starts true so that a pending mark can show before the first destination change arrives.
     */
    public boolean atStart = true;
    public boolean pending;
    public BadgeDrawable badge;

    public NavigationHelper(MaterialToolbar toolbar) {
        this.toolbar = toolbar;
    }

    public void setPending(boolean pending) {
        this.pending = pending;
        update();
    }

    /**
     * Calling this again with the flags unchanged does nothing, because a badge is created only
     * when none exists and dropped only when one does.
     */
    public void update() {
        boolean visible = pending && atStart;
        if (visible && badge == null) {
            badge = BadgeDrawable.create(toolbar.getContext());
            badge.setBadgeGravity(BadgeDrawable.TOP_START);
            BadgeUtils.attachBadgeDrawable(badge, toolbar);
        } else if (!visible && badge != null) {
            BadgeUtils.detachBadgeDrawable(badge, toolbar);
            // Cleared so that the next visible state builds and attaches a fresh badge instead of
            // reusing a detached one.
            badge = null;
        }
    }
}
