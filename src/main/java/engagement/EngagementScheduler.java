package engagement;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import adapters.FilterPredicate;

import app.GameApplication;
import app.ads.Telemetry;
import app.ads.UserContext;
import app.alchemy.ui.AppLog;
import app.alchemy.ui.RandomSource;
import ui.PackageMatcher;

import notifications.NotificationBuilder;
import notifications.NotificationRequest;

import dispatch.NotificationDispatcher;

import it.garromex.base.engagement.EngagementAlarmReceiver;
import it.garromex.game.alchemy.AlchemyApplication;
import it.garromex.game.alchemy.R;

import app.util.StreamHelper;


import logging.LogTag;

import prefs.PrefsRegistry;
import prefs.PrefsStore;

import java.util.Date;
import app.main.SwitchFunction;

/**
 * Schedules a repeating engagement alarm relative to user activity and posts the notification when
 * it fires.
 */
public abstract class EngagementScheduler {

    public static final LogTag logger = new LogTag("Engagement", 6);
    public final PrefsStore registry = PrefsRegistry.getInstance("engagement.registry");
    public final int iconResId;
    // The time interval between when the engagement notification should be sent
    public final long scheduleIntervalMillis;
    // The time interval between two engagement notification
    public final long repeatIntervalMillis;
    // The minimum threshold (1 minute)
    public final long minThresholdMillis;

    public EngagementScheduler() {
        this.iconResId = R.drawable.ic_test_tube;
        this.scheduleIntervalMillis = 24 * 60 * 60 * 1000L;
        this.repeatIntervalMillis = 24 * 60 * 60 * 1000L;
        // Caps the throttle at the schedule interval; with 24 h that gives 60,000 ms.
        this.minThresholdMillis = Math.min(60L * 1000L, scheduleIntervalMillis);
    }

    public final void scheduleAlarm() {
        try {
            final long now = System.currentTimeMillis();
            final PrefsStore prefs = registry;
            final LogTag logger = EngagementScheduler.logger;

            // Check if the schedule alarm was not called too often.
            final long timeSinceLastSchedule = now - prefs.getLong("lastScheduleAlarm", 0);
            // Throttles repeated calls within one minute. On the first run the stored value is 0,
            // so the difference is huge and scheduling proceeds.
            if (timeSinceLastSchedule < minThresholdMillis) {
                logger.d("Skip scheduling since min threshold not reached");
                return;
            }

            // When was the last user activity stored?
            final long lastInteraction = prefs.getOrPutLong("lastUserActivity", now);

            // Base engagement notification is about x hours after last user interaction
            long notificationTime = lastInteraction + scheduleIntervalMillis;

            // But maybe the last engagement notification is already more x hours ago (so we are already
            // in repeat mode)
            if (notificationTime < now) {
                // In this case, schedule this elapsed time + x hour
                final long lastNotificationTime = prefs.getOrPutLong("lastEngagementNotification", now);
                // Example: activity was 3 days ago, so activity + 24 h is already past. The base
                // becomes the last notification + 24 h. If no notification was stored, now is
                // saved first, giving now + 24 h.
                notificationTime = lastNotificationTime + repeatIntervalMillis;
                if (AppLog.debugEnabled) {
                    logger.d("Last user activity ("
                            + new Date(lastInteraction)
                            + ") was too early for notification. Schedule it using last notification time ("
                            + new Date(lastNotificationTime) +
                            ")");
                }
            }

            final GameApplication app = GameApplication.instance;
            final Context context = app.getApplicationContext();
            final Intent alarmIntent = new Intent(context, EngagementAlarmReceiver.class);
            // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent, so each call
            // replaces the previous alarm rather than adding another. FLAG_IMMUTABLE only exists
            // from API 23.
            final PendingIntent alarmPending = PendingIntent.getBroadcast(
                    context.getApplicationContext(), 0, alarmIntent,
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                            ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
                            : PendingIntent.FLAG_UPDATE_CURRENT
            );
            final AlarmManager alarmManager = (AlarmManager) GameApplication.instance
                    .getApplicationContext()
                    .getSystemService(Context.ALARM_SERVICE);
            // RTC does not wake the device, and inexact repeating lets the system shift delivery.
            alarmManager.setInexactRepeating(
                    AlarmManager.RTC,
                    notificationTime,
                    repeatIntervalMillis,
                    alarmPending
            );

            // Recorded only after the alarm is set, so a failed attempt is not throttled and the
            // next call retries.
            prefs.putLongIfChanged("lastScheduleAlarm", System.currentTimeMillis());

            if (AppLog.debugEnabled) {
                logger.d("Set next engagement alarm to " + new Date(notificationTime));
            }
        } catch (Exception e) {
            // Scheduling errors are logged and not rethrown to the caller.
            Telemetry.logThrowable(logger, e);
        }
    }

    public final void sendEngagement() {
        String text = null;
        final int amount = UserContext.getCounter("tips");
        if (amount > 0) {
            final GameApplication app = GameApplication.instance;
            text = ((AlchemyApplication) app).getString(R.string.engagement_message_tips_remaining, amount);
        } else {
            // Determine whether the free tip interval has elapsed
            final long intervalMillis = 15 * 60 * 1000L;
            // Cutoff is 15 minutes ago. A tip taken 20 minutes ago gives lastFreeTip - cutoff = -5
            // min, so it is ready. A never-taken tip (stored 0) is always ready.
            final long nextFreeTip = (System.currentTimeMillis() - (intervalMillis));
            final GameApplication app = GameApplication.instance;
            final PrefsStore prefs = PrefsRegistry.getInstance("SharedPreferences");
            final long lastFreeTip = prefs.getLong("free_tip_last_get", 0);
            final boolean freeTipAvailable = (lastFreeTip - nextFreeTip) <= 0;
            if (freeTipAvailable) {
                final GameApplication app_2 = GameApplication.instance;
                text = ((AlchemyApplication) app_2).getString(R.string.engagement_message_tips_ready);
            } else {
                // Get a random engagement message
                String[] messages = GameApplication.instance.getResources().getStringArray(R.array.engagement_messages);
                if (messages != null && messages.length != 0) {
                    // An empty or missing array leaves text null, and showNotification then
                    // returns false.
                    text = messages[RandomSource.random.nextInt(messages.length)];
                } else {
                    text = null;
                }
            }
        }

        // The time is stored only when a notification was actually posted. scheduleAlarm uses it
        // as the base in repeat mode.
        if (showNotification(text)) {
            // Store time of last engagement notification sent
            final long now = System.currentTimeMillis();
            registry.putLongIfChanged("lastEngagementNotification", now);
        }
    }

    /**
     * Shows the notification.
     *
     * @param message The message to be written in the notification
     */

    public final boolean showNotification(final String message) {
        final LogTag logger = EngagementScheduler.logger;

        // If the foreground check itself fails, it is logged and the notification still goes out.
        try {
            final String packageName = GameApplication.instance.getPackageName();
            final ActivityManager activityManager = (ActivityManager) GameApplication.instance.getSystemService(Context.ACTIVITY_SERVICE);

            // Skip the notification while one of the running processes of this package is in foreground
            if (StreamHelper.stream(activityManager.getRunningAppProcesses())
                    .filter(new FilterPredicate(10))
                    .map(new SwitchFunction(19))
                    .flatMap(new SwitchFunction(20))
                    .anyMatch(new PackageMatcher(packageName, 0)))
                {
                logger.d("Application is currently in foreground!");
                return false;
                }
        } catch (Exception e3) {
            Telemetry.logThrowable(logger, e3);
        }

        // The regex [|] splits on a literal pipe. Messages must have the form "title|text".
        final String[] messageParts = message == null ? null : message.split("[|]");
        if (messageParts == null) {
            logger.d("No notification message found!");
            return false;
        }
        final String title = messageParts[0];
        // A message without a pipe yields a single part, and index 1 is then out of bounds.
        final String text = messageParts[1];
        logger.d("Send notification");
        final GameApplication app_3 = GameApplication.instance;
        final PackageManager pm_2 = app_3.getPackageManager();
        final String packageName_2 = app_3.getPackageName();
        final Intent notificationIntent = pm_2.getLaunchIntentForPackage(packageName_2);
        // Same extra keys as EngagementExtras writes for analytics.
        notificationIntent.putExtra("engagement_title", title);
        notificationIntent.putExtra("engagement_message", text);
        final GameApplication app_4 = GameApplication.instance;
        final Context context = app_4;
        final Intent intent = notificationIntent;
        // Request code 0 with FLAG_UPDATE_CURRENT means a newer notification overwrites the extras
        // of an earlier pending intent.
        final PendingIntent contentIntent = PendingIntent.getActivity(
                context, 0, intent,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                        ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
                        : PendingIntent.FLAG_UPDATE_CURRENT
        );
        final NotificationBuilder builder = new NotificationBuilder();
        builder.iconResId = this.iconResId;
        final NotificationDispatcher dispatcher = new NotificationDispatcher(null);
        final NotificationRequest request = new NotificationRequest(builder, title, text, contentIntent);
        dispatcher.send(request);

        Telemetry.logEventWithBundle("engagement_notification_show", new EngagementExtras(title, text, 2));

        // True tells sendEngagement to record the notification time.
        return true;
    }

    public abstract void onAlarm();

}
