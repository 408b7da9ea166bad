/*
 * A one-method interface, so lambdas and forwarders can implement it.
 */
package app.alchemy.ui;

/**
 * Told about a range of list rows (start, count) that changed in one way.
 */
public interface RangeCallback {
    void notifyRange(int start, int count);
}
