package app.ads;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import adnetwork.AdResponse;
import app.GameApplication;
import app.alchemy.ui.AppLog;
import app.games.connect.ServiceCallOperation;
import app.tasks.CustomKeys;
import components.ComponentRegistry;
import crash.CrashReporter;
import games.ProgressRequest;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.internal.measurement.k2_2;
import com.google.android.gms.internal.measurement.q1_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import it.garromex.base.google.model.AdException;

import java.util.function.Consumer;

public abstract class Telemetry {
    public static void logApiError(ApiException exception) {
        // Null exceptions, and those whose x.x is 16, are dropped with no log or crash record.
        if (exception != null && exception.x.x != 16) {
            ProgressRequest provider = PlayGamesFacade.playGamesClient;
            // Logcat output only appears when debug logging is on, while the crash record is
            // always written.
            if (AppLog.debugEnabled) {
                Log.e(provider.tag, exception.getMessage(), exception);
            }

            CrashReporter crashlytics = getCrashlytics();
            crashlytics.record(exception);
        }
    }

    /**
     * Analytics failures are recorded rather than thrown. If the crash component is absent,
     * recordException still throws.
     */
    public static void logEvent(String eventName) {
        try {
            com.google.android.gms.internal.measurement.e1_2 analytics =
                    FirebaseAnalytics.getInstance(GameApplication.instance).a;
            analytics.f(new q1_2(analytics, null, eventName, null, false));
        } catch (Exception exception) {
            recordException(exception);
        }
    }

    /**
     * The consumer fills the bundle before it is sent, and an exception from the consumer is
     * caught and recorded the same way.
     */
    public static void logEventWithBundle(String eventName, Consumer consumer) {
        try {
            Bundle params = new Bundle();
            consumer.accept(params);

            com.google.android.gms.internal.measurement.e1_2 analytics =
                    FirebaseAnalytics.getInstance(GameApplication.instance).a;
            analytics.f(new q1_2(analytics, null, eventName, params, false));
        } catch (Exception exception) {
            recordException(exception);
        }
    }

    public static void logScreenView(Object screen) {
        logEventWithBundle("screen_view", new BundleFiller(3, screen));
    }

    /**
     * The throwable must not be null, since its message is read first.
     */
    public static void recordException(Throwable throwable) {
        AppLog.logger.error(throwable.getMessage(), throwable);
        getCrashlytics().record(throwable);
    }

    public static void logError(String message) {
        AdsManager.TAG.error(message);
        getCrashlytics().record(new AdException(message));
    }

    public static void logFormError(ServiceCallOperation operation) {
        // For example, count 2 and key "x" give "FormError Code:2 Message: x".
        String msg = "FormError Code:" + operation.count + " Message: " + operation.key;
        AdsManager.TAG.error(msg);
        getCrashlytics().record(new AdException(msg));
    }

    /**
     * A null response is ignored. The crash key is set only when a response id exists, named from
     * "ads_", the prefix and "_response_id".
     */
    public static void logAdResponse(String prefix, AdResponse response) {
        if (response != null) {
            AdsManager.TAG.info(response.toString());

            String adResponseId = response.getResponseId();
            if (adResponseId != null) {
                CrashReporter crashlytics = getCrashlytics();

                String responseKey = k2_2.m("ads_", prefix, "_response_id");
                String responseValue = response.getResponseId();

                CustomKeys keys = crashlytics.core.customKeys;

                try {
                    ((com.bumptech.glide.i_2) keys.attributes.callback).m(responseKey, responseValue);
                } catch (IllegalArgumentException ex) {
                    // Rethrow only in debuggable builds.
                    Context context = keys.context;
                    // Flag bit 2 is ApplicationInfo.FLAG_DEBUGGABLE. Debuggable builds rethrow,
                    // and all others log and drop the attribute.
                    if (context != null && (context.getApplicationInfo().flags & 2) != 0) {
                        throw ex;
                    }
                    Log.e("FirebaseCrashlytics", "Attempting to set custom attribute with null key, ignoring.", null);
                }
            }
        }
    }

    public static void logThrowable(ProgressRequest provider, Throwable throwable) {
        if (AppLog.debugEnabled) {
            Log.e(provider.tag, throwable.getMessage(), throwable);
        }
        getCrashlytics().record(throwable);
    }

    /**
     * Throws NullPointerException when no CrashReporter is registered, so every method here that
     * records a crash throws too.
     */
    public static CrashReporter getCrashlytics() {
        CrashReporter reporter = (CrashReporter) ComponentRegistry.getDefault().get(CrashReporter.class);
        if (reporter == null) {
            throw new NullPointerException("FirebaseCrashlytics component is not present.");
        }
        return reporter;
    }
}
