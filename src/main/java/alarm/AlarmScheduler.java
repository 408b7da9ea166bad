/*
 * Base for the store service: it clears its alarm throttle, and its static entry point asks the
 * application's store to schedule alarms.
 */
package alarm;

import app.GameApplication;

import billing.StoreService;

/**
 * Alarms do not survive a reboot: the receiver restores the scheduler's state and sets them again.
 */
public abstract class AlarmScheduler extends StoreService {

    /**
     * Drops the throttle, so the next scheduling is not skipped as too frequent.
     */
    public final void restore() {
        registry.putLongIfChanged("lastScheduleAlarm", 0L);
    }

    /**
     * Static, so callers without a scheduler instance reach the scheduling through the
     * application's store.
     */
    public static void scheduleAll() {
        GameApplication.getStore().scheduleAlarm();
    }
}
