/*
 * Two entry points on the scheduler: user activity stores the current time and rearms the alarm,
 * and a fired alarm runs onAlarm.
 */
package billing;

import engagement.EngagementScheduler;

/**
 * The engagement scheduler as the activities and the alarm receiver drive it.
 */
public abstract class StoreService extends EngagementScheduler {

    /**
     * The user is active now: the next engagement notification is counted from this moment.
     */
    public final void reschedule() {
        // Stored before scheduleAlarm runs, so anything that method reads from the registry
        // already sees the new time.
        registry.putLongIfChanged("lastUserActivity", System.currentTimeMillis());
        scheduleAlarm();
    }

    /**
     * The engagement alarm fired.
     */
    public final void schedule() {
        onAlarm();
    }
}
