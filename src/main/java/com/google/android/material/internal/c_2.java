package com.google.android.material.internal;

import android.widget.Button;

import com.google.android.gms.internal.ads.lh0;

/**
 * Case 2: marks the bug report as being sent or not, and locks its send button meanwhile.
 */
public final class c_2 implements Runnable {
    public final int kind;
    public final Object target;
    public final boolean flag;

    public c_2(int kind, Object target, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public void run() {
        lh0 controller = (lh0) target;
        controller.x = flag;
        Button send = controller.D == null ? null : controller.D.button;
        if (send != null) {
            send.setEnabled(!flag);
        }
    }
}
