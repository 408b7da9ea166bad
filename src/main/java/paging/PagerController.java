/*
 * Pairs a kind with a pager reference stored as Object, with no type check.
 */
package paging;

/**
 * Holds the pager that a screen's page buttons move (case 7: the tutorial's ViewPager2).
 */
public final class PagerController {
    public final int kind;
    public final Object pager;

    public PagerController(int kind, Object pager) {
        this.kind = kind;
        this.pager = pager;
    }
}
