/*
 * Runnable that builds a snackbar with the given message and duration, then lets the setup
 * consumer configure it before showing it.
 */
package snackbar;

import android.app.Activity;

import com.google.android.material.snackbar.Snackbar;

import java.util.function.Consumer;

/**
 * Kind 1: shows a snackbar over the activity's content; the consumer sets up its action before it
 * shows.
 */
public final class SnackbarTask implements Runnable {
    public final Activity activity;
    public final CharSequence message;
    public final int duration;
    public final Consumer setup;
    public final int kind;

    public SnackbarTask(Activity activity, CharSequence message, int duration, Consumer setup, int kind) {
        this.activity = activity;
        this.message = message;
        this.duration = duration;
        this.setup = setup;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Anchoring to android.R.id.content lets Snackbar.make find a suitable parent layout by
        // itself.
        Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), message, duration);
        // Setup runs before show, so any action or text it adds is already in place when the
        // snackbar appears.
        setup.accept(snackbar);
        snackbar.show();
    }
}
