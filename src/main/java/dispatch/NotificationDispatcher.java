/*
 * Posts one notification from a NotificationRequest: it ensures the channel exists, builds the
 * notification from the request's icon, title, text and tap intent, and posts it under a fixed id.
 */
package dispatch;

import android.content.Context;

import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import app.GameApplication;

import it.garromex.game.alchemy.R;

import notifications.NotificationRequest;

/**
 * Posts notifications on the app's reminder channel, creating the channel first (from API 26). A
 * new notification replaces the previous one.
 */
public final class NotificationDispatcher {
    public static final String CHANNEL_ID = "engagement";
    public static final int NOTIFICATION_ID = 1;

    /**
     * The owner argument is not kept or used.
     */
    public NotificationDispatcher(Object owner) {
    }

    public final void send(NotificationRequest request) {
        // GameApplication.instance must be set before send is called.
        Context context = GameApplication.instance;
        NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        // Done on every send; NotificationManagerCompat skips it below API 26, and re-creating an
        // existing channel does not reset the user's settings for it.
        manager.createNotificationChannel(
                new NotificationChannelCompat.Builder(CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_DEFAULT)
                        .setName(context.getString(R.string.engagement_channel_name))
                        .build());
        // Auto-cancel removes the notification when the user taps it.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(request.builder.iconResId)
                .setContentTitle(request.title)
                .setContentText(request.text)
                .setContentIntent(request.contentIntent)
                .setAutoCancel(true);
        // Without the notification permission (API 33+) the system drops the notification.
        manager.notify(NOTIFICATION_ID, builder.build());
    }
}
