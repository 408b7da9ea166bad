/*
 * Turns a (start, count) range report into the matching item-range notification on the leaderboard
 * adapter, chosen by kind.
 */
package adapters;

import app.alchemy.ui.RangeCallback;

/** Forwards range changes to the leaderboard adapter as inserted, removed or changed items. */
public final class RangeChangeForwarder implements RangeCallback {

  public final int kind;
  public final LeaderboardAdapter adapter;

  public RangeChangeForwarder(LeaderboardAdapter adapter, int kind) {
    this.kind = kind;
    this.adapter = adapter;
  }

  @Override
  public void notifyRange(int start, int count) {
    switch (kind) {
      case 0:
        adapter.notifyItemRangeInserted(start, count);
        return;
      case 1:
        adapter.notifyItemRangeRemoved(start, count);
        return;
      // Kind 2, and any other value, reports changed items.
      default:
        adapter.notifyItemRangeChanged(start, count);
        return;
    }
  }
}
