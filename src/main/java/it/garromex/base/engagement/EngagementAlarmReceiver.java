/*
 * Drives engagement alarms and notifications from broadcasts, branching on the intent action.
 * Boot-related actions restore the store and reschedule all alarms, an empty or null action
 * schedules through the application store, and any other action shows a notification. Any
 * Exception is caught and logged rather than escaping onReceive.
 */
package it.garromex.base.engagement;

import alarm.AlarmScheduler;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.GameApplication;

import app.ads.Telemetry;

import engagement.EngagementScheduler;

import it.garromex.game.alchemy.AlchemyApplication;
import it.garromex.game.alchemy.R;

import logging.LogTag;

public final class EngagementAlarmReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        LogTag logger = EngagementScheduler.logger;
        try {
            logger.d(intent.getAction() + " action received");

            String action = intent.getAction();
            // Any action whose text contains BOOT takes this branch.
            if (action != null && action.contains("BOOT")) {
                // Boot-related broadcast
                AlarmScheduler attachment = (AlarmScheduler) GameApplication.getStore();
                attachment.restore();
                AlarmScheduler.scheduleAll();
            } else if (TextUtils.isEmpty(action)) {
                GameApplication.getStore().schedule();
            } else {
                EngagementScheduler engagement = GameApplication.getStore();
                // Only FREE_TIPS_READY gets a message text; every other action passes null to
                // showNotification.
                String msg = null;
                if ("FREE_TIPS_READY".equals(action)) {
                    int initState = AlchemyApplication.STATIC_INIT;
                    msg = ((AlchemyApplication) GameApplication.instance).getString(R.string.engagement_message_tips_ready);
                }
                engagement.showNotification(msg);
            }
        } catch (Exception ex) {
            Telemetry.logThrowable(logger, ex);
        }
    }
}
