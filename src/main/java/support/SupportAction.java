/*
 * Immutable pair of an icon resource id and a label resource id for one support row.
 */
package support;

/**
 * One row of the support list: its icon and its label.
 */
public final class SupportAction {
    public final int iconRes;
    public final int labelRes;

    public SupportAction(int iconRes, int labelRes) {
        this.iconRes = iconRes;
        this.labelRes = labelRes;
    }
}
