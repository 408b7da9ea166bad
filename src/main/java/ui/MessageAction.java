/*
 * Runnable that shows a Toast on the activity with the given text and duration, normally
 * Toast.LENGTH_SHORT or Toast.LENGTH_LONG.
 */
package ui;

import android.app.Activity;
import android.widget.Toast;

/**
 * Shows a short message over the activity.
 */
public final class MessageAction implements Runnable {
    public final Activity activity;
    public final CharSequence text;
    public final int duration;
    public final Object action;
    public final int kind;

    public MessageAction(Activity activity, CharSequence text, int duration, Object action, int kind) {
        this.activity = activity;
        this.text = text;
        this.duration = duration;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The activity serves as the Toast's context, and show queues the toast rather than
        // waiting for it.
        Toast.makeText(activity, text, duration).show();
    }
}
