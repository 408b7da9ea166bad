/*
 * Holds one drawable resource id, fixed when the object is built.
 */
package app.res;

/**
 * A drawable resource registered under a name.
 */
public final class DrawableRef {
    public final int resId;

    public DrawableRef(int resId) {
        this.resId = resId;
    }
}
