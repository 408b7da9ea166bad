/*
 * Runs a stored handler whenever the dialog is dismissed, whichever dialog it is.
 */
package dialogs;

import android.content.DialogInterface;

/**
 * Closing the dialog any way (back, outside touch) counts as the given action: its handler runs.
 */
public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final Runnable handler;

    public DialogDismissListener(Runnable handler) {
        this.handler = handler;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // With a null handler, dismissal runs nothing.
        if (handler != null) {
            handler.run();
        }
    }
}
