/*
 * Activity-result callback that dispatches on kind: only 25 is handled, and any other kind throws
 * IllegalStateException when a result arrives.
 */
package app.callback;

import androidx.activity.result.ActivityResultCallback;

import app.launcher.LauncherHolder;

/**
 * Case 25: a launcher's one-shot result; the registration is dropped before the holder's callback
 * gets the result.
 */
public final class LaunchCallback implements ActivityResultCallback {
    public final int kind;
    public final Object target;

    public LaunchCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onActivityResult(Object result) {
        switch (kind) {
            case 25: {
                LauncherHolder holder = (LauncherHolder) target;
                // Runs before forwarding, so the registration is already dropped even if the
                // holder's callback throws.
                holder.unregister();
                holder.callback.onActivityResult(result);
                break;
            }
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
