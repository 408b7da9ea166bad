package com.google.android.gms.internal.measurement;

/**
 * Kind 27: a pair of callbacks, y for the result and z for the error.
 */
public final class r4_2 {
    public final Object y;
    public final int kind;
    public final Object z;

    public r4_2(Object y, int kind, Object z) {
        this.y = y;
        this.kind = kind;
        this.z = z;
    }
}
