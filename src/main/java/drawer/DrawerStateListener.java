/*
 * Tracks whether a DrawerLayout's start or end drawer is open, logging telemetry when a drawer
 * starts moving from closed and when it settles closed. The constructor registers the listener and
 * seeds the flag from the current state, so a drawer that is already open logs no opening.
 */
package drawer;

import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import app.ads.Telemetry;


public final class DrawerStateListener extends DrawerLayout.SimpleDrawerListener {
    public final DrawerLayout drawer;
    public Runnable openCallback;
    public boolean opened;

    public DrawerStateListener(DrawerLayout drawer) {
        this.drawer = drawer;
        drawer.addDrawerListener(this);
        // Open if either the start or the end drawer is open
        boolean open = false;
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            open = true;
        } else {
            if (drawer.isDrawerOpen(GravityCompat.END)) {
                open = true;
            }
        }
        opened = open;
    }

    @Override
    public final void onDrawerStateChanged(int state) {
        if (state == DrawerLayout.STATE_IDLE) {
            DrawerLayout drawer = this.drawer;
            boolean z = false;
            if (drawer.isDrawerOpen(GravityCompat.START)) {
                z = true;
            } else {
                if (drawer.isDrawerOpen(GravityCompat.END)) {
                    z = true;
                }
            }
            // Settling idle with both drawers closed resets the flag, so the next drag counts as a
            // fresh opening.
            if (!z) {
                opened = false;
                Telemetry.logEvent("DrawerClosed");
                return;
            }
        }
        // The first non-idle state while closed logs once and runs openCallback; later states are
        // ignored until the reset.
        if (!opened && state != DrawerLayout.STATE_IDLE) {
            opened = true;
            Telemetry.logEvent("DrawerOpening");
            if (openCallback != null) openCallback.run();
        }
    }
}
