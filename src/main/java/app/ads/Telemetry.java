/*
 * Static helpers that send analytics events through Firebase Analytics and record errors in
 * Firebase Crashlytics, with extra Logcat output on some paths when AppLog.debugEnabled is set.
 * Event logging catches any exception and passes it to recordException rather than rethrowing it.
 * The error helpers turn plain messages and form errors into AdException, so Crashlytics always
 * receives a throwable.
 */
package app.ads;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import app.GameApplication;
import app.alchemy.ui.AppLog;
import logging.LogTag;

import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.common.api.ApiException;
import com.google.android.ump.FormError;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import it.garromex.base.google.model.AdException;

import java.util.function.Consumer;

public abstract class Telemetry {
    public static void logApiError(ApiException exception) {
        // Null exceptions and those with status code 16 are dropped without being logged or
        // recorded.
        if (exception != null && exception.getStatusCode() != 16) {
            LogTag provider = PlayGamesFacade.playGamesClient;
            if (AppLog.debugEnabled) {
                Log.e(provider.tag, exception.getMessage(), exception);
            }

            FirebaseCrashlytics crashlytics = getCrashlytics();
            crashlytics.recordException(exception);
        }
    }

    public static void logEvent(String eventName) {
        try {
            FirebaseAnalytics.getInstance(GameApplication.instance).logEvent(eventName, null);
        } catch (Exception exception) {
            recordException(exception);
        }
    }

    public static void logEventWithBundle(String eventName, Consumer consumer) {
        try {
            Bundle params = new Bundle();
            // The consumer fills the bundle before it is sent; for example, AchievementCallback
            // selector 1 adds achievement_id.
            consumer.accept(params);

            FirebaseAnalytics.getInstance(GameApplication.instance).logEvent(eventName, params);
        } catch (Exception exception) {
            recordException(exception);
        }
    }

    public static void logScreenView(Object screen) {
        logEventWithBundle("screen_view", new ActionConsumer(3, screen));
    }

    public static void recordException(Throwable throwable) {
        // Logs through AppLog.logger whatever the debug flag, unlike logThrowable, which writes to
        // Logcat only in debug mode.
        AppLog.logger.error(throwable.getMessage(), throwable);
        getCrashlytics().recordException(throwable);
    }

    public static void logException(Throwable throwable) {
        recordException(throwable);
    }

    public static void logMessage(String message) {
        logError(message);
    }

    public static void logError(String message) {
        AdsManager.TAG.error(message);
        getCrashlytics().recordException(new AdException(message));
    }

    public static void logFormError(FormError operation) {
        // For error code 1 and message "x", this builds "FormError Code:1 Message: x".
        String msg = "FormError Code:" + operation.getErrorCode() + " Message: " + operation.getMessage();
        AdsManager.TAG.error(msg);
        getCrashlytics().recordException(new AdException(msg));
    }

    public static void logAdResponse(String prefix, ResponseInfo response) {
        if (response != null) {
            AdsManager.TAG.info(response.toString());

            String adResponseId = response.getResponseId();
            // The Crashlytics key is set only when the response id is non-null; a prefix of
            // "banner" gives the key "ads_banner_response_id".
            if (adResponseId != null) {
                FirebaseCrashlytics crashlytics = getCrashlytics();

                String responseKey = "ads_" + prefix + "_response_id";
                String responseValue = response.getResponseId();


                crashlytics.setCustomKey(responseKey, responseValue);
            }
        }
    }

    public static void logThrowable(LogTag provider, Throwable throwable) {
        // Logcat output depends on the debug flag, but the throwable is recorded in Crashlytics
        // either way.
        if (AppLog.debugEnabled) {
            Log.e(provider.tag, throwable.getMessage(), throwable);
        }
        getCrashlytics().recordException(throwable);
    }

    public static void logException(LogTag provider, Throwable throwable) {
        logThrowable(provider, throwable);
    }

    /**
     * Throws NullPointerException when no FirebaseCrashlytics is registered, so every method here that
     * records a crash throws too.
     */
    public static FirebaseCrashlytics getCrashlytics() {
        return FirebaseCrashlytics.getInstance();
    }
}
