/*
 * Click listener that runs a DialogAction's handler and then, when that action's autoDismiss is
 * set, asks the action's owner to dismiss.
 */
package dialogs;

import android.view.View;

/**
 * Case 4: a dialog button click runs the action's handler, then closes the dialog unless the
 * action keeps it open.
 */
public final class DialogButtonListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogButtonListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 4: {
                DialogAction action = (DialogAction) target;
                // A null handler is allowed; the dismiss step still follows.
                if (action.handler != null) {
                    action.handler.run();
                }
                if (action.autoDismiss) {
                    action.owner.dismiss();
                }
                break;
            }
            default:
                // A kind other than 4 fails only when the button is clicked, not at construction.
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
