/*
 * Runs three hook actions when one activity resumes, pauses or is destroyed. The constructor
 * registers this watcher with the application-wide lifecycle callbacks. Each handled callback
 * compares the reported activity by reference, so events from other activities are ignored.
 * Destruction unregisters before running destroyAction, and finalize also unregisters when the
 * application instance is still set.
 */
package app.alchemy.ui;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import app.GameApplication;

import app.util.StreamHelper;

/**
 * Helper to invoke set of actions at activity lifecycle.
 */
public final class ActivityLifecycleWatcher implements Application.ActivityLifecycleCallbacks {

    /**
     * Compared by reference in every handled callback, so only this exact instance triggers the
     * hooks.
     */
    public final Activity activity;

    /**
     * Action on activity resume.
     */
    public Runnable resumeAction = StreamHelper.noop();

    /**
     * Action on activity pause.
     */
    public Runnable pauseAction = StreamHelper.noop();

    /**
     * Action on activity destroy.
     */
    public Runnable destroyAction = StreamHelper.noop();

    public ActivityLifecycleWatcher(final Context context) {
        // A context that is not an Activity, such as the application context, throws
        // ClassCastException here.
        this.activity = (Activity) context;
        GameApplication.instance.registerActivityLifecycleCallbacks(this);
    }

    @Override
    @SuppressWarnings("checkstyle:NoFinalizer")
    public final void finalize() throws Throwable {
        final Application application = GameApplication.instance;
        if (application != null) {
            application.unregisterActivityLifecycleCallbacks(this);
        }
        super.finalize();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // NOOP
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Unregistering first drops the application's reference to this watcher, so destroyAction
        // runs after the watcher stops receiving events.
        if (this.activity == activity) {
            // Let GC clean this object
            GameApplication.instance.unregisterActivityLifecycleCallbacks(this);
            // Notify destroy
            destroyAction.run();
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (this.activity == activity) {
            // The field is read at call time, so replacing pauseAction or resumeAction takes
            // effect on the next matching event.
            pauseAction.run();
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (this.activity == activity) {
            resumeAction.run();
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        // NOOP
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // NOOP
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // NOOP
    }
}
