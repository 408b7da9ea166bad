package app.ads;

import java.util.Iterator;

public final class ItemListDistributor extends ItemSet {
	// Hands out the given amount to the leading active items in order, stopping at the first inactive one.
	public final void distributeExtra(int additional) {
		Iterator iterator = this.items.iterator();
		int size;
		for (; additional > 0 && iterator.hasNext(); additional -= size) {
			ScoreItem item = (ScoreItem)iterator.next();
			if(!item.isActive()) {
				break;
			}

			size = item.limit.get();
			if(!item.isFixed()) {
				// Example: limit 10, 3 reserved, 20 to hand out: 3 are consumed, 7 applied, 10
				// remain. Fixed items use up their whole limit without any being applied.
				int reserved = Math.min(item.currentStepsProp.getValue(), size);
				additional -= reserved;
				size = Math.min(additional, size - reserved);
				if(size > 0) {
					item.applyDelta(size);
				}
			}
		}
	}
}
