/*
 * Links the app to the Play Store in three ways: it starts Play's in-app review flow, builds a
 * store details link tagged with a referrer, and opens such a link in the store app. Review
 * completion is handled asynchronously, with success going to an event dispatcher and failure to a
 * dispatch consumer. Opening a link logs any exception instead of throwing it.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import app.GameApplication;
import app.leaderboard.DispatchConsumer;
import logging.LogTag;
import prefs.PrefsRegistry;
import prefs.PrefsStore;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewException;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

public abstract class PlayStoreHelper {
    public static final LogTag TAG = new LogTag("GOOGLE_PLAY", 6);
    public static final LogTag logTag = TAG;
    /**
     * Despite its name, this is a preferences store registered under "GooglePlay", not a log tag.
     */
    public static final PrefsStore LOG_TAG = PrefsRegistry.getInstance("GooglePlay");

    public static void requestReview(Activity activity) {
        if (activity != null) {
            Context app = activity.getApplicationContext();
            Context context = app == null ? activity : app;
            ReviewManager mgr = ReviewManagerFactory.create(context);
            // Without the Play Store the flow fails with a ReviewException; the same listeners
            // below still run.
            Task flow = mgr.requestReviewFlow();
            EventDispatcher dispatcher = new EventDispatcher(mgr, 3, activity);
            DispatchConsumer onError = new DispatchConsumer(4);
            flow.addOnCompleteListener(new TaskResultAdapter(dispatcher, onError));
        }
    }

    /**
     * The referrer value is percent-encoded by hand. utm_source names this app's package, and
     * utm_campaign is added only for a non-empty campaign, so a null or empty campaign yields the
     * source alone; packageName is appended as given.
     */
    public static String buildStoreUrl(String packageName, String campaign) {
        StringBuilder builder = new StringBuilder("https://play.google.com/store/apps/details?id=")
                .append(packageName).append("&referrer=");
        builder.append("utm_source%3D" + GameApplication.instance.getPackageName());
        if (!TextUtils.isEmpty(campaign)) {
            builder.append("%26utm_campaign%3D" + campaign);
        }
        return builder.toString();
    }

    public static void openStore(Activity activity, String storeUrl) {
        try {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(storeUrl));
            // Restricts the view intent to the Play Store app; if that app is absent or activity
            // is null, the exception is logged and not thrown.
            i.setPackage("com.android.vending");
            activity.startActivity(i);
        } catch (Exception e) {
            Telemetry.logThrowable(TAG, e);
        }
    }

}
