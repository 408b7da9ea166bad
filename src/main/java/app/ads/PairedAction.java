/*
 * Two callbacks, one run for each outcome of a rewarded-ad load.
 */
package app.ads;

/**
 * A task waiting for a rewarded ad: runFirst once an ad is loaded, runSecond when loading fails.
 */
public interface PairedAction {
    void runFirst();

    void runSecond();
}
