/*
 * Mutable holder for a notification's small icon resource id.
 */
package notifications;

/**
 * The look of a notification: its small icon.
 */
public final class NotificationBuilder {
    public int iconResId;
}
