/*
 * Pairs a frame layout with a type code; measure takes the card-view path for type 0 and the
 * frame-layout path for any other value.
 */
package ratio;

import android.widget.FrameLayout;

public final class RatioLayoutTarget extends RatioMeasureHelper {
    public final int layoutType;
    public final FrameLayout layout;

    public RatioLayoutTarget(FrameLayout layout, int layoutType) {
        this.layoutType = layoutType;
        this.layout = layout;
    }
}
