/*
 * Checks the engagement alarms and notifications without real time passing. The shadow
 * AlarmManager lists what was scheduled, and the receiver is called directly rather than by the
 * system. The helpers read longs from the engagement.registry prefs, find the reminder by its
 * one-day interval, fake how important the game's process is, and fetch the single posted
 * notification.
 */
package it.garromex.game.alchemy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import app.ads.UserContext;
import it.garromex.base.engagement.EngagementAlarmReceiver;
import it.garromex.game.alchemy.activity.MainActivity;
import prefs.PrefsRegistry;
import store.GameStore;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class ReminderTest {
    /**
     * 86,400,000 ms; the L suffix makes the whole product a long.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;

    private final Context context = RuntimeEnvironment.getApplication();
    private final ShadowAlarmManager alarms = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));

    /**
     * Gives -1 for a key never written, which the tests take to mean nothing was stored.
     */
    private static long stored(String key) {
        return PrefsRegistry.getInstance("engagement.registry").prefs.getLong(key, -1);
    }

    /**
     * Returns the first alarm repeating every day, or null. Alarms with any other interval, or
     * with no repeat, are skipped.
     */
    private ShadowAlarmManager.ScheduledAlarm reminder() {
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            if (alarm.getIntervalMs() == DAY) return alarm;
        }
        return null;
    }

    private Notification onlyNotification() {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        return shadowOf(manager).getAllNotifications().get(0);
    }

    /**
     * Replaces the shadow's running-process list with a single entry for this package at the given
     * importance, so code reading that list sees the game in that state.
     */
    private void gameIs(int importance) {
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(
                context.getPackageName(), 1, new String[]{context.getPackageName()});
        process.importance = importance;
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE))
                .setProcesses(Collections.singletonList(process));
    }

    /**
     * Calls onReceive on a fresh receiver, bypassing broadcast delivery. A null action gives an
     * intent with no action.
     */
    private void receive(String action) {
        new EngagementAlarmReceiver().onReceive(context, new Intent(action));
    }

    @Test
    public void playingSetsTheDailyReminderADayAhead() {
        long before = System.currentTimeMillis();
        Robolectric.buildActivity(MainActivity.class).setup();
        ShadowAlarmManager.ScheduledAlarm alarm = reminder();
        assertNotNull(alarm);
        long activity = stored("lastUserActivity");
        assertTrue(activity >= before);
        // Together these pin the trigger to the setup window plus a day: with before = 1000 and
        // activity = 1005, it must fall between 1000 + DAY and 1005 + DAY.
        assertTrue(alarm.getTriggerAtMs() >= before + DAY);
        assertTrue(alarm.getTriggerAtMs() <= activity + DAY);
        // RTC rather than RTC_WAKEUP, so the alarm does not wake a sleeping device.
        assertEquals(AlarmManager.RTC, alarm.getType());
    }

    @Test
    public void bootSetsTheReminderAgainDespiteTheThrottle() {
        Robolectric.buildActivity(MainActivity.class).setup();
        ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).cancel(android.app.PendingIntent.getBroadcast(
                context, 0, new Intent(context, EngagementAlarmReceiver.class),
                android.app.PendingIntent.FLAG_IMMUTABLE | android.app.PendingIntent.FLAG_UPDATE_CURRENT));
        // The cancel above removes the alarm only because its PendingIntent equals the app's (same
        // receiver, request code 0). reschedule then sets nothing back, and only the boot
        // broadcast restores it.
        app.GameApplication.getStore().reschedule();
        assertNull(reminder());
        receive(Intent.ACTION_BOOT_COMPLETED);
        assertNotNull(reminder());
    }

    @Test
    public void alarmTellsOfTheTipsLeftAndIsRemembered() {
        UserContext.incrementCounter(3, "tips");
        gameIs(ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED);
        // With no action, the test expects the tips reminder.
        receive(null);
        Notification n = onlyNotification();
        assertEquals("Tips waiting", n.extras.getString(Notification.EXTRA_TITLE));
        assertTrue(n.extras.getString(Notification.EXTRA_TEXT).contains("3 tips"));
        assertTrue(stored("lastEngagementNotification") > 0);
    }

    @Test
    public void freeTipAlarmFollowsTheLastFreeTip() {
        // The last free tip is taken now, and sync must then schedule the FREE_TIPS_READY alarm
        // from that time.
        PrefsRegistry.getInstance("SharedPreferences").putLong("free_tip_last_get", System.currentTimeMillis());
        GameStore.sync();
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertNotNull(alarm);
        assertEquals("FREE_TIPS_READY", shadowOf(alarm.operation).getSavedIntent().getAction());
        gameIs(ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED);
        receive("FREE_TIPS_READY");
        assertEquals("Free tip ready", onlyNotification().extras.getString(Notification.EXTRA_TITLE));
    }

    @Test
    public void noReminderWhileTheGameIsInFront() {
        gameIs(ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND);
        receive(null);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(0, shadowOf(manager).getAllNotifications().size());
        // -1 means the key was never written, so a suppressed notification is not recorded either.
        assertEquals(-1, stored("lastEngagementNotification"));
    }
}
