/*
 * Runs the send on whichever thread executes this task, then posts exactly one follow-up to the
 * event bus holder. That follow-up is either the success action or the failure consumer with the
 * caught exception.
 */
package common;

import java.util.function.Consumer;

import app.bugreport.BugReportSender;
import events.EventBusHolder;
import app.bugreport.DeveloperMail;

/**
 * Case 2: sends a report in the background, then runs the success action or hands the failure
 * on, both on the main thread.
 */
public final class CallbackTask implements Runnable {
    public final BugReportSender sender;
    public final Object input;
    public final Runnable onSuccess;
    public final Consumer onFailure;
    public final int kind;

    public CallbackTask(BugReportSender sender, Object input, Runnable onSuccess, Consumer onFailure, int kind) {
        this.sender = sender;
        this.input = input;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            // input must be a DeveloperMail; if it is not, the cast's ClassCastException also goes
            // to onFailure.
            sender.send((DeveloperMail) input);
        } catch (Exception e) {
            EventBusHolder.getInstance().post(() -> onFailure.accept(e));
            // Returning here keeps the success action from also being posted.
            return;
        }
        EventBusHolder.getInstance().post(onSuccess);
    }
}
