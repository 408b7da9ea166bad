/*
 * Telemetry consumer for a dialog; because it accepts an AlertDialog, it can serve as a
 * DialogBuilder show or dismiss action.
 */
package dialogs;

import androidx.appcompat.app.AlertDialog;

import app.ads.Telemetry;

import java.util.function.Consumer;

/**
 * Logs a named dialog being shown (kind 0) or dismissed (kind 1).
 */
public final class DialogPage implements Consumer<AlertDialog> {
    public final String name;
    public final int kind;

    public DialogPage(String name, int kind) {
        this.name = name;
        this.kind = kind;
    }

    @Override
    public void accept(AlertDialog dialog) {
        // Any kind other than 0 logs a dismiss; the dialog argument itself is not read.
        Telemetry.logEventWithBundle(kind == 0 ? "dialog_show" : "dialog_dismiss",
                bundle -> ((android.os.Bundle) bundle).putString("dialog_name", name));
    }
}
