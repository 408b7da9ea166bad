/*
 * Handles touches on the dialog's decor view. Touches inside the content area pass through, while
 * touches in the surrounding inset margin are copied, adjusted and passed to the dialog's own
 * touch handling, which decides whether to close it.
 */
package dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class OutsideTouchListener implements View.OnTouchListener {
        public final Dialog dialog;
        public final int insetLeft, insetTop;
        public final int touchSlop;
        public OutsideTouchListener(Dialog dialog, Rect insets) {
            this.dialog = dialog;
            this.insetLeft = insets.left;
            this.insetTop = insets.top;
            touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
        }

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            View linearLayout = view.findViewById(android.R.id.content);
            // Content bounds in decor coordinates: with insetLeft 24, content left 0 and width
            // 300, x runs from 24 to 324, so a touch at x 10 counts as outside.
            float transformedX = insetLeft+linearLayout.getLeft();
            float transformedY = insetTop+linearLayout.getTop();
            RectF container = new RectF(transformedX,transformedY, transformedX+linearLayout.getWidth(), transformedY+linearLayout.getHeight());
            if (container.contains(event.getX(), event.getY()))
                return false;//inside
            MotionEvent newEvent = MotionEvent.obtain(event);
            if (event.getAction() == MotionEvent.ACTION_UP)
                newEvent.setAction(MotionEvent.ACTION_OUTSIDE);
            // Below API 28 the copy becomes a down event placed touchSlop+1 pixels above and left
            // of the origin, beyond the slop margin, so it lies outside the window.
            if (Build.VERSION.SDK_INT<Build.VERSION_CODES.P) {
                newEvent.setAction(MotionEvent.ACTION_DOWN);
                int x = -touchSlop-1;
                int y = -touchSlop-1;
                newEvent.setLocation(x, y);
            }
            view.performClick();
            return dialog.onTouchEvent(newEvent);
        }
    }
