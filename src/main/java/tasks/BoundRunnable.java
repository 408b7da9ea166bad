/*
 * Runnable tied to one target, with the kind choosing the action. Kind 27 redraws a Button, and
 * kind 28 runs an AllCapsSpannable's fixup task. Any other kind throws when run, not when built.
 */
package tasks;

import android.widget.Button;

import text.spans.AllCapsSpannable;

/**
 * Runnable bound to one target; kind picks what it does with it.
 */
public final class BoundRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public BoundRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 27:
                // The button shows the label's icon; it redraws on each icon frame.
                ((Button) target).invalidate();
                return;
            case 28:
                Runnable fixup = ((AllCapsSpannable) target).fixupTask;
                // A null fixupTask makes this kind a no-op.
                if (fixup != null) fixup.run();
                return;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
