/*
 * Alarm scheduler for the game. Each alarm calls sendEngagement, and the static sync keeps one
 * "free tips ready" alarm in line with the stored time of the last free tip. It either schedules
 * the alarm or cancels it, so calling it again after that time changes moves or drops the alarm.
 */
package store;

import alarm.AlarmScheduler;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import app.GameApplication;

import it.garromex.base.engagement.EngagementAlarmReceiver;

import prefs.PrefsRegistry;

/**
 * The game's engagement scheduler: sends the engagement notification when the alarm fires, and
 * the "free tips ready" one when the free tip taken last becomes available again.
 */
public final class GameStore extends AlarmScheduler {
    // Same interval as EngagementScheduler.sendEngagement uses for the free tip.
    public static final long FREE_TIP_INTERVAL = 15 * 60 * 1000L;

    @Override
    public final void onAlarm() {
        sendEngagement();
    }

    /**
     * Sets the FREE_TIPS_READY alarm for the moment the free tip is available again, or cancels it
     * when the tip is already available.
     */
    public static void sync() {
        Context context = GameApplication.instance;
        // A tip never taken reads as 0, so readyAt is 900000, long past, and the alarm is
        // cancelled. A tip taken at T is ready at T + 900000 ms, fifteen minutes later.
        long readyAt = PrefsRegistry.getInstance("SharedPreferences").getLong("free_tip_last_get", 0) + FREE_TIP_INTERVAL;
        Intent intent = new Intent(context, EngagementAlarmReceiver.class).setAction("FREE_TIPS_READY");
        // The same request code and action give the same PendingIntent on every call, so set
        // replaces the earlier alarm and cancel reaches it. FLAG_IMMUTABLE exists only from API
        // 23.
        PendingIntent pending = PendingIntent.getBroadcast(context, 1, intent,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                        ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
                        : PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (readyAt > System.currentTimeMillis()) {
            alarmManager.set(AlarmManager.RTC, readyAt, pending);
        } else {
            alarmManager.cancel(pending);
        }
    }
}
