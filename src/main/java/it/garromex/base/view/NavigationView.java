/*
 * Replaces the Material navigation view's single item listener with an ordered set of listeners
 * behind one internal listener. Each non-null click is logged and then offered to the listeners in
 * insertion order. Dispatch stops when a listener returns true, or when a listener changes the
 * current navigation destination without returning true, in which case the drawer is also closed.
 * The destination is read only when the parent is Openable and the context is a
 * DrawerNavigationActivity; otherwise it is null.
 */
package it.garromex.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MenuItem;

import androidx.drawerlayout.widget.DrawerLayout;

import app.main.DrawerNavigationActivity;

import app.ads.ActionConsumer;
import app.ads.Telemetry;

import java.util.Objects;

import java.util.Iterator;
import java.util.LinkedHashSet;

import androidx.navigation.NavDestination;

import androidx.customview.widget.Openable;

public class NavigationView extends com.google.android.material.navigation.NavigationView {

	public static boolean handleItemSelected(NavigationView view, MenuItem menuItem) {
		if (menuItem != null) {
			// Logging happens before dispatch, so a click is logged even if no listener handles
			// it.
			Telemetry.logEventWithBundle("MenuItemClick", new ActionConsumer(4, menuItem));

			// The destination is captured before any listener runs so a later change can be
			// detected.
			NavDestination currentDestination = view.getCurrentNavigationDestination();
			Iterator<OnNavigationItemSelectedListener> iterator = view.selectedListeners.iterator();

			// A listener that handles the item ends the dispatch; one that changes the
			// destination without handling it also closes the drawer
			boolean handled = false;
			while (!handled) {
				if (!iterator.hasNext()) {
					// Returns false when every listener declined and the destination never
					// changed.
					return false;
				}

				if (iterator.next().onNavigationItemSelected(menuItem)) {
					return true;
				}

				// When the destination lookup yields null both times, the values are equal and no
				// change is seen.
				handled = !Objects.equals(currentDestination, view.getCurrentNavigationDestination());
			}

			((DrawerLayout) view.getParent()).closeDrawer(Gravity.START);
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Keeps insertion order for dispatch and ignores a listener that is added twice.
	 */
	public final LinkedHashSet<OnNavigationItemSelectedListener> selectedListeners;

	public NavigationView(Context context, AttributeSet attrs) {
		super(context, attrs);
		selectedListeners = new LinkedHashSet<>();
		// Calls super directly because this class's override only collects listeners instead of
		// setting one.
		super.setNavigationItemSelectedListener(item -> handleItemSelected(this, item));
	}

	private NavDestination getCurrentNavigationDestination() {
		if (getParent() instanceof Openable && getContext() instanceof DrawerNavigationActivity) {
			return ((DrawerNavigationActivity) getContext()).findNavController().getCurrentDestination();
		} else {
			return null;
		}
	}

	@Override
	@Deprecated
	public final void setNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
		if (listener != null) {
			// Listeners are only collected; null is ignored
			this.selectedListeners.add(listener);
		}
	}
}
