/*
 * Two yes-or-no queries that decide whether an achievement is shown and how.
 */
package app.ads;

/**
 * What the list filters ask of an achievement: whether it is listed, and whether it is unlocked.
 */
public interface Placement {
    boolean isActive();

    boolean isVisible();
}
