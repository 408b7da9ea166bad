/*
 * Callback receiving a view's new and previous width and height.
 */
package ratio;

import android.view.View;

/**
 * Told when a ratio view changes size.
 */
public interface SizeChangeListener {
    void onSizeChanged(View view, int w, int h, int oldw, int oldh);
}
