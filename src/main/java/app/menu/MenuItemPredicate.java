/*
 * Predicate that forwards each tested menu item to a consumer and then accepts it; every kind
 * value takes the same path.
 */
package app.menu;

import android.view.MenuItem;

import java.util.function.Consumer;
import java.util.function.Predicate;

import app.tutorial.ExposureConsumer;

public final class MenuItemPredicate implements Predicate<MenuItem> {

	public final int kind;

	public final Consumer<MenuItem> action;

	public MenuItemPredicate(ExposureConsumer consumer, int type) {
		this.kind = type;
		// The exposure consumer is kept as a plain menu-item consumer.
		this.action = consumer;
	}

	@Override
	public boolean test(MenuItem menuItem) {
		switch (this.kind){
			case 0:
				this.action.accept(menuItem);
				return true;
			default:
				this.action.accept(menuItem);
				return true;
		}
	}
}
