/*
 * Immutable bundle of what NotificationDispatcher.send reads to build a notification.
 */
package notifications;

import android.app.PendingIntent;

/**
 * One notification to post: its look, title, text and the intent a tap sends.
 */
public final class NotificationRequest {
    public final NotificationBuilder builder;
    public final String title;
    public final String text;
    /**
     * Set as the content intent, which is sent when the user taps the notification; the
     * dispatcher's auto-cancel then removes it.
     */
    public final PendingIntent contentIntent;

    public NotificationRequest(NotificationBuilder builder, String title, String text, PendingIntent contentIntent) {
        this.builder = builder;
        this.title = title;
        this.text = text;
        this.contentIntent = contentIntent;
    }
}
