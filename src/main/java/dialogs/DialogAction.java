/*
 * Describes one dialog button: its owning builder, button role, label and click handler, plus
 * flags that are read when it is clicked.
 */
package dialogs;

import android.widget.Button;

/**
 * A button of a dialog: its role (one of DialogInterface.BUTTON_*), label and handler.
 * A handled-externally action keeps the dialog's own click handling; any other runs its handler
 * and then closes the dialog unless autoDismiss is off.
 */
public final class DialogAction {
    public final DialogBuilder owner;
    public final int which;
    public final CharSequence label;
    public final Runnable handler;
    // handler again, under the name some callers use.
    public final Runnable callback;
    public boolean handledExternally;
    /**
     * Read by DialogButtonListener case 4: when true, the owner's dismiss runs after the handler.
     */
    public boolean autoDismiss = true;
    /**
     * Stays null until something assigns it; nothing here sets it.
     */
    public Button button;

    public DialogAction(DialogBuilder owner, int which, CharSequence label, Runnable handler) {
        this.owner = owner;
        this.which = which;
        this.label = label;
        this.handler = handler;
        this.callback = handler;
    }
}
