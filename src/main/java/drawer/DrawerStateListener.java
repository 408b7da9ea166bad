package drawer;

import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import app.ads.Telemetry;

import listeners.SimpleDrawerListener;

public final class DrawerStateListener extends SimpleDrawerListener {
    public final DrawerLayout drawer;
    public Runnable openCallback;
    public boolean opened;

    public DrawerStateListener(DrawerLayout drawer) {
        this.drawer = drawer;
        // Seeds opened from the current state so a drawer already open is not reported as opening.
        drawer.a(this);
        // Open if either the start or the end drawer is open
        boolean open = false;
        View startDrawer = drawer.f(GravityCompat.START);
        if (startDrawer != null ? DrawerLayout.n(startDrawer) : false) {
            open = true;
        } else {
            View endDrawer = drawer.f(GravityCompat.END);
            if (endDrawer != null ? DrawerLayout.n(endDrawer) : false) {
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
            View findOpenDrawer = drawer.f(GravityCompat.START);
            if (findOpenDrawer != null ? DrawerLayout.n(findOpenDrawer) : false) {
                z = true;
            } else {
                View findOpenDrawer2 = drawer.f(GravityCompat.END);
                if (findOpenDrawer2 != null ? DrawerLayout.n(findOpenDrawer2) : false) {
                    z = true;
                }
            }
            // Logged on every idle state with no drawer open, even when already closed.
            if (!z) {
                opened = false;
                Telemetry.logEvent("DrawerClosed");
                return;
            }
        }
        // Fires once per opening: opened stays true until an idle state finds both drawers closed.
        // openCallback may be null.
        if (!opened && state != DrawerLayout.STATE_IDLE) {
            opened = true;
            Telemetry.logEvent("DrawerOpening");
            if (openCallback != null) openCallback.run();
        }
    }
}
