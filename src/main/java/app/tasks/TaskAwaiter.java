/*
 * Blocks the calling thread until a PendingTask finishes or a short timeout passes, then turns the
 * task's state into a result or an exception. The completion listener runs on a shared executor
 * rather than the waiting thread, so the main thread can wait without blocking its own wake-up.
 */
package app.tasks;

import android.os.Looper;

import callbacks.IndexedCallback;

import com.google.android.gms.internal.ads.lq0;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import taskapi.PendingTask;

public abstract class TaskAwaiter {

    public static final ExecutorService continuationExecutor = lq0.a("awaitEvenIfOnMainThread task continuation executor");

    public static Object await(PendingTask task) throws InterruptedException, TimeoutException {
        var waiter = new CountDownLatch(1);
        task.addCompleteListener(continuationExecutor, new IndexedCallback(16, waiter));
        if (Looper.getMainLooper() == Looper.myLooper()) {
            // The wait's return value is ignored and the state checks below decide; the limit is 3
            // seconds on the main thread and 4 elsewhere.
            waiter.await(3L, TimeUnit.SECONDS);
        } else {
            waiter.await(4L, TimeUnit.SECONDS);
        }
        if (task.isSuccessful()) {
            return task.getResult();
        }
        // This is checked before isComplete, so a task that is both canceled and complete reports
        // CancellationException.
        if (task.canceled) {
            throw new CancellationException("Task is already canceled");
        }
        if (task.isComplete()) {
            throw new IllegalStateException(task.getException());
        }
        // The task did not finish within the wait, so this counts as a timeout.
        throw new TimeoutException();
    }
}
