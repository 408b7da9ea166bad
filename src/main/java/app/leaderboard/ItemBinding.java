/*
 * Pairs a TabConfigConsumer that configures a tab with a supplier that PagerItemAdapter calls to
 * build that page's fragment.
 */
package app.leaderboard;

import java.util.function.Consumer;
import java.util.function.Supplier;

/**
 * PagerAdapter item representation.
 */
public final class ItemBinding {
    public final Consumer binder;
    public final Supplier factory;

    public ItemBinding(TabConfigConsumer binder, Supplier factory) {
        this.binder = binder;
        this.factory = factory;
    }
}
