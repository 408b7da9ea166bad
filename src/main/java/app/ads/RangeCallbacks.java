/*
 * Groups the three row-change callbacks that a leaderboard list hands to its loader, plus a kind
 * value.
 */
package app.ads;

import app.alchemy.ui.RangeCallback;

/**
 * The three ways leaderboard rows change: y inserted, z removed, A changed.
 */
public final class RangeCallbacks {
    /**
     * The page callback calls this with the first new row and the page's score count.
     */
    public final RangeCallback y;
    public final RangeCallback z;
    /**
     * Used for single-row updates: empty pages and load errors notify the row at index.
     */
    public final RangeCallback A;
    public final int kind;

    public RangeCallbacks(RangeCallback y, RangeCallback z, RangeCallback A, int kind) {
        this.y = y;
        this.z = z;
        this.A = A;
        this.kind = kind;
    }
}
