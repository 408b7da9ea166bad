/*
 * Computes exact width and height measure specs that keep a view at aspectRatio, storing them in
 * measuredWidth and measuredHeight. An exactly sized side drives the other side, which is shrunk
 * to fit the other side's limit. Otherwise the layout is first measured through its superclass,
 * and the resulting side drives the other. The non-exact paths cast this to RatioLayoutTarget, so
 * only that subclass can take them.
 */
package ratio;

import android.view.View.MeasureSpec;

import it.garromex.base.view.RatioCardView;
import it.garromex.base.view.RatioFrameLayout;

public abstract class RatioMeasureHelper {
    // Width divided by height.
    public float aspectRatio = 1.0F;
    /**
     * Both outputs hold EXACTLY-mode measure specs, not plain pixel sizes.
     */
    public int measuredWidth;
    public int measuredHeight;

    public final void measure(int width_spec, int height_spec) {
        int width_mode = MeasureSpec.getMode(width_spec);
        int height_mode = MeasureSpec.getMode(height_spec);
        // Mode 0 is UNSPECIFIED, which sets no limit, so the bound becomes Integer.MAX_VALUE and
        // the fit checks never clip on that side.
        int max_width = width_mode == 0 ? Integer.MAX_VALUE : MeasureSpec.getSize(width_spec);
        int max_height = height_mode == 0 ? Integer.MAX_VALUE : MeasureSpec.getSize(height_spec);
        // 1073741824 is MeasureSpec.EXACTLY. For example, an exact width of 300 with ratio 1.5
        // gives height 200; with a max height of 150, height becomes 150 and width 225.
        if (width_mode == 1073741824) {
            float width = max_width;
            float height = width / this.aspectRatio;

            if (height > max_height) {
                height = max_height;
                width = max_height * this.aspectRatio;
            }

            this.measuredWidth = MeasureSpec.makeMeasureSpec((int)width, 1073741824);
            this.measuredHeight = MeasureSpec.makeMeasureSpec((int)height, 1073741824);
        } else if (height_mode == 1073741824) {
            float height = max_height;
            float width = height * this.aspectRatio;

            if (width > max_width) {
                width = max_width;
                height = max_width / this.aspectRatio;
            }

            this.measuredWidth = MeasureSpec.makeMeasureSpec((int)width, 1073741824);
            this.measuredHeight = MeasureSpec.makeMeasureSpec((int)height, 1073741824);
        } else {
            float width;
            float height;
            // -2147483648 is MeasureSpec.AT_MOST; no side is exact here, so the layout measures
            // itself first and its measured width sets the height.
            if (width_mode == -2147483648) {
                RatioLayoutTarget target = (RatioLayoutTarget)this;
                // Type 0 measures through the card-view superclass, and every other type through
                // the frame-layout one.
                switch(target.layoutType) {
                    default:
                        RatioFrameLayout.invokeSuperOnMeasure((RatioFrameLayout)target.layout, width_spec, height_spec);
                        width = target.layout.getMeasuredWidth();
                        break;
                    case 0:
                        RatioCardView.invokeSuperOnMeasure((RatioCardView)target.layout, width_spec, height_spec);
                        width = target.layout.getMeasuredWidth();
                        break;
                }

                // For example, an AT_MOST width measuring 400 with ratio 2 gives height 200, or
                // height 150 and width 300 when the max height is 150.
                height = width / this.aspectRatio;
                if (height > max_height) {
                    height = max_height;
                    width = max_height * this.aspectRatio;
                }

                this.measuredWidth = MeasureSpec.makeMeasureSpec((int)width, 1073741824);
                this.measuredHeight = MeasureSpec.makeMeasureSpec((int)height, 1073741824);
            } else if (height_mode == -2147483648) {
                RatioLayoutTarget target = (RatioLayoutTarget)this;
                switch(target.layoutType) {
                    default:
                        RatioFrameLayout.invokeSuperOnMeasureCompat((RatioFrameLayout)target.layout, width_spec, height_spec);
                        height = target.layout.getMeasuredHeight();
                        break;
                    case 0:
                        RatioCardView.invokeSuperOnMeasureCompat((RatioCardView)target.layout, width_spec, height_spec);
                        height = target.layout.getMeasuredHeight();
                        break;
                }

                width = height * this.aspectRatio;
                if (width > max_width) {
                    width = max_width;
                    height = max_width / this.aspectRatio;
                }

                this.measuredWidth = MeasureSpec.makeMeasureSpec((int)width, 1073741824);
                this.measuredHeight = MeasureSpec.makeMeasureSpec((int)height, 1073741824);
            } else if (width_mode == 0) {
                RatioLayoutTarget target = (RatioLayoutTarget)this;
                switch(target.layoutType) {
                    default:
                        RatioFrameLayout.invokeSuperOnMeasure((RatioFrameLayout)target.layout, width_spec, height_spec);
                        width = target.layout.getMeasuredWidth();
                        break;
                    case 0:
                        RatioCardView.invokeSuperOnMeasure((RatioCardView)target.layout, width_spec, height_spec);
                        width = target.layout.getMeasuredWidth();
                        break;
                }

                height = width / this.aspectRatio;
                this.measuredWidth = MeasureSpec.makeMeasureSpec((int)width, 1073741824);
                this.measuredHeight = MeasureSpec.makeMeasureSpec((int)height, 1073741824);
            } else if (height_mode == 0) {
                RatioLayoutTarget target = (RatioLayoutTarget)this;
                switch(target.layoutType) {
                    default:
                        RatioFrameLayout.invokeSuperOnMeasureCompat((RatioFrameLayout)target.layout, width_spec, height_spec);
                        height = target.layout.getMeasuredHeight();
                        break;
                    case 0:
                        RatioCardView.invokeSuperOnMeasureCompat((RatioCardView)target.layout, width_spec, height_spec);
                        height = target.layout.getMeasuredHeight();
                        break;
                }

                width = height * this.aspectRatio;
                this.measuredWidth = MeasureSpec.makeMeasureSpec((int)width, 1073741824);
                this.measuredHeight = MeasureSpec.makeMeasureSpec((int)height, 1073741824);
            }

        }
    }
}
