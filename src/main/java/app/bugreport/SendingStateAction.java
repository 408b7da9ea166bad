/*
 * Sets the target BugReport's sending flag and enables its send button only when flag is false;
 * kind is stored but not checked.
 */
package app.bugreport;

import android.widget.Button;


/**
 * Case 2: marks the bug report as being sent or not, and locks its send button meanwhile.
 */
public final class SendingStateAction implements Runnable {
    public final int kind;
    public final Object target;
    public final boolean flag;

    public SendingStateAction(int kind, Object target, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public void run() {
        BugReport controller = (BugReport) target;
        controller.x = flag;
        // D or its button may not exist yet; in that case only the flag changes.
        Button send = controller.D == null ? null : controller.D.button;
        if (send != null) {
            send.setEnabled(!flag);
        }
    }
}
