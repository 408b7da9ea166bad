package app.ads;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import app.GameApplication;
import app.fragment.BaseActivity;
import app.leaderboard.DispatchConsumer;
import holders.ValueHolder;
import logging.LogTag;
import logging.TaggedLogger;
import prefs.PrefsRegistry;
import prefs.PrefsStore;
import review.ReviewClient;
import reviewservice.ServiceConnector;
import reviewservice.ServiceTask;
import taskhooks.CompletionCallback;
import tasks.GameTaskImpl;
import tasks.TaskSource;

import com.google.android.gms.internal.ads.i81;
import com.google.android.play.core.review.ReviewException;

public abstract class PlayStoreHelper {
    public static final LogTag TAG = new LogTag("GOOGLE_PLAY", 6);
    public static final PrefsStore LOG_TAG = PrefsRegistry.getInstance("GooglePlay");

    /**
     * Starts the in-app review flow. A null activity does nothing. Success and failure both reach
     * the listener added at the end.
     */
    public static void requestReview(BaseActivity activity) {
        if (activity != null) {
            Context app = activity.getApplicationContext();
            // Prefers the application context so the review client does not keep the activity, and
            // falls back to the activity when that context is null.
            Context context = app == null ? activity : app;
            ValueHolder mgr = new ValueHolder(new ReviewClient(context));
            ReviewClient client = (ReviewClient) mgr.value;
            TaggedLogger logger = ReviewClient.LOGGER;
            logger.info("requestInAppReview (%s)", client.packageName);
            GameTaskImpl flow;
            // Without a connector, the flow is built from a ReviewException. The same listeners
            // below still run.
            if (client.connector == null) {
                logger.error("Play Store app is either not installed or not the official version");
                flow = i81.e(new ReviewException());
            } else {
                TaskSource src = new TaskSource();
                ServiceConnector connector = client.connector;
                ServiceTask request = new ServiceTask(client, src, src, 2);
                // The source is registered and its completion hook is attached under the connector
                // lock before the bind is posted. This way completion cannot arrive before
                // registration.
                synchronized (connector.lock) {
                    connector.pendingSources.add(src);
                    src.task.addListener(new CompletionCallback(connector, src, 2));
                }
                synchronized (connector.lock) {
                    // The count goes up on every request. A nonzero previous value only logs.
                    if (connector.connectCount.getAndIncrement() > 0) {
                        connector.logger.log("Already connected to the service.");
                    }
                }
                ServiceTask bind = new ServiceTask(connector, src, request, 0);
                connector.getHandler().post(bind);
                flow = src.task;
            }
            EventDispatcher dispatcher = new EventDispatcher(mgr, 3, activity);
            DispatchConsumer onError = new DispatchConsumer(4);
            flow.addListener(new TaskResultAdapter(dispatcher, onError));
        }
    }

    public static String buildStoreUrl(String packageName, String campaign) {
        // The referrer is percent-encoded (%3D for '=', %26 for '&') so it stays one query value.
        // A null or empty campaign leaves out utm_campaign.
        StringBuilder builder = android.support.v4.media.session.a_2.c(
                "https://play.google.com/store/apps/details?id=", packageName, "&referrer=");
        builder.append("utm_source%3D" + GameApplication.instance.getPackageName());
        if (!TextUtils.isEmpty(campaign)) {
            builder.append("%26utm_campaign%3D" + campaign);
        }
        return builder.toString();
    }

    public static void openStore(BaseActivity activity, String storeUrl) {
        try {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(storeUrl));
            // Limited to the Play Store package. If that package is missing, startActivity throws
            // and the exception is only logged.
            i.setPackage("com.android.vending");
            activity.startActivity(i);
        } catch (Exception e) {
            Telemetry.logThrowable(TAG, e);
        }
    }

}
