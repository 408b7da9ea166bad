/*
 * Runs a callback once the ads object in a shared pending holder is ready, either directly under
 * that holder's lock or through the holder's own readiness call bound to an activity.
 */
package app.ads;

import android.app.Activity;

import deferred.InstantiabilityCheck;
import logging.LogTag;

import java.util.Set;
import java.util.function.Consumer;

public final class AdsManager {
    public static final LogTag TAG = new LogTag("ADS", 6);
    public static final InstantiabilityCheck pending = new InstantiabilityCheck(11);

    /**
     * With no activity, the callback runs at once if a value is present; otherwise it joins the
     * holder's waiting set.
     */
    public static void whenAvailable(Activity activity, Consumer next) {
        if (activity == null) {
            InstantiabilityCheck check = pending;
            synchronized (check) {
                Object ads = check.value;
                if (ads != null) {
                    next.accept(ads);
                } else {
                    ((Set) check.waiting).add(next);
                }
            }
        } else {
            pending.whenReady(next, new ActionConsumer(1, activity));
        }
    }

}
