/*
 * Attaches a hidden badge to the anchor once, then only toggles its visibility. The anchor is
 * invalidated after each toggle so the change is drawn at once.
 */
package badges;

import android.view.View;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.badge.BadgeUtils;

/**
 * A "new" dot over a view, kept in place as the view is laid out again.
 */
public final class BadgeAttachment {
    public final View anchor;
    public final BadgeDrawable badge;

    public BadgeAttachment(View anchor) {
        this.anchor = anchor;
        badge = BadgeDrawable.create(anchor.getContext());
        // Hidden from the start, so the badge stays off until show is called.
        badge.setVisible(false, false);
        BadgeUtils.attachBadgeDrawable(badge, anchor);
        // Every relayout recomputes the badge position, so the badge follows the anchor when its
        // size or place changes.
        anchor.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> badge.updateBadgeCoordinates(v));
    }

    public void show() {
        badge.setVisible(true, false);
        anchor.invalidate();
    }

    public void hide() {
        badge.setVisible(false, false);
        anchor.invalidate();
    }
}
