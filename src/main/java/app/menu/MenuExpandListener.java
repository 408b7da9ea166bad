/*
 * Menu item expand/collapse listener that hands each event to an optional predicate, allowing the
 * event when no predicate is set.
 */
package app.menu;

import android.view.MenuItem;

import java.util.function.Predicate;

import app.tutorial.ExposureConsumer;

public final class MenuExpandListener implements MenuItem.OnActionExpandListener {

	public final Predicate<MenuItem> expandPredicate;

	public final Predicate<MenuItem> collapsePredicate;

	public MenuExpandListener(ExposureConsumer consumer) {
		MenuItemPredicate predicate = new MenuItemPredicate(consumer, 0);
		this.expandPredicate = predicate;
		// No collapse predicate, so collapsing is always allowed.
		this.collapsePredicate = null;
	}

	@Override
	public boolean onMenuItemActionExpand(MenuItem item) {
		Predicate<MenuItem> predicate = this.expandPredicate;
		// Returning true lets the item expand; the kind-0 predicate notifies the consumer and
		// returns true.
		return predicate == null || predicate.test(item);
	}

	@Override
	public boolean onMenuItemActionCollapse(MenuItem item) {
		Predicate<MenuItem> predicate = this.collapsePredicate;
		return predicate == null || predicate.test(item);
	}
}
