/*
 * Lets a WebView act as a nested-scrolling child so that a scrolling parent can take part of each
 * vertical drag. Each nested-scroll method forwards to the helper with type 0, the touch type.
 * onTouchEvent sends every move first as a pre-scroll and then as a scroll to the parent. It then
 * shifts a copy of the event by how far the view moved in the window and hands that copy to the
 * WebView. The touch fields hold state across events, and ACTION_DOWN resets them, so a gesture
 * must begin with it.
 */
package it.garromex.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingChildHelper;

public class NestedScrollWebView extends WebView implements NestedScrollingChild {

	public final NestedScrollingChildHelper nestedScrollHelper;
	/**
	 * Output array the helper reuses; index 1 holds the vertical shift of this view in the window
	 * after a dispatch.
	 */
	public final int[] offsetInWindow;
	/**
	 * Output array for the pre-scroll; index 1 holds how much of the vertical delta the parent
	 * consumed.
	 */
	public final int[] consumedScroll;
	public int initialTouchX;
	public int lastTouchY;
	/**
	 * Total shift of the view in the window during the current gesture, added to each incoming
	 * event.
	 */
	public int nestedScrollOffset;

	public NestedScrollWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
		nestedScrollHelper = new NestedScrollingChildHelper(this);
		offsetInWindow = new int[2];
		consumedScroll = new int[2];
		nestedScrollHelper.setNestedScrollingEnabled(true);
	}

	@Override
	public final boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
		return nestedScrollHelper.dispatchNestedFling(velocityX, velocityY, consumed);
	}

	@Override
	public final boolean dispatchNestedPreFling(float velocityX, float velocityY) {
		return nestedScrollHelper.dispatchNestedPreFling(velocityX, velocityY);
	}

	@Override
	public final boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
		return nestedScrollHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, 0);
	}

	@Override
	public final boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
		return nestedScrollHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, 0);
	}

	@Override
	public final boolean hasNestedScrollingParent() {
		return nestedScrollHelper.hasNestedScrollingParent(0);
	}

	@Override
	public final boolean isNestedScrollingEnabled() {
		return nestedScrollHelper.isNestedScrollingEnabled();
	}

	@Override
	public final boolean onTouchEvent(MotionEvent e) {
		// The copy is taken before the offset below so moves can shift it separately; it is
		// recycled on every return path.
		MotionEvent originalEvent = MotionEvent.obtain(e);
		boolean returnValue = false;
		int action = e.getActionMasked();
		if (action == MotionEvent.ACTION_DOWN) {
			nestedScrollOffset = 0;
		}
		int i = (int) e.getX();
		int j = (int) e.getY();
		e.offsetLocation(0.0F, (float) nestedScrollOffset);
		switch (action) {
			case MotionEvent.ACTION_MOVE: {
				// k is positive when the finger moves up: lastTouchY 500 and y 480 give k 20, so
				// the content should scroll down by 20.
				int k = lastTouchY - j;
				int dxAbs = Math.abs(k);
				int dyAbs = Math.abs(initialTouchX - i);
				// Keep parents from intercepting a mostly vertical drag the page can scroll
				if (dxAbs > dyAbs && (canScrollVertically(1) || canScrollVertically(-1))) {
					requestDisallowInterceptTouchEvent(true);
				}
				// The parent may consume part first; if it takes 8 of 20, k becomes 12.
				if (dispatchNestedPreScroll(0, k, consumedScroll, offsetInWindow)) {
					k -= consumedScroll[1];
					originalEvent.offsetLocation(0.0F, (float) offsetInWindow[1]);
					nestedScrollOffset += offsetInWindow[1];
				}
				// The window shift is subtracted so the next delta is not inflated by this view
				// having moved.
				lastTouchY = j - offsetInWindow[1];
				int scrollY = getScrollY();
				// Clamps at the top of the page: scrollY 5 and k -20 give max(0, -15) - 5 = -5,
				// leaving -15 unconsumed for the parent.
				int scrollAmount = Math.max(0, scrollY + k) - scrollY;
				int unconsumedY = k - scrollAmount;
				if (dispatchNestedScroll(0, scrollAmount, 0, unconsumedY, offsetInWindow)) {
					lastTouchY -= offsetInWindow[1];
					originalEvent.offsetLocation(0.0F, (float) offsetInWindow[1]);
					nestedScrollOffset += offsetInWindow[1];
				}
				returnValue = super.onTouchEvent(originalEvent);
				break;
			}
			// Ends the nested scroll and lets parents intercept again.
			case MotionEvent.ACTION_UP:
				stopNestedScroll();
				requestDisallowInterceptTouchEvent(false);
				returnValue = super.onTouchEvent(e);
				break;
			// A second pointer ends the nested scroll just as a cancel does.
			case MotionEvent.ACTION_POINTER_DOWN:
			case MotionEvent.ACTION_CANCEL:
				stopNestedScroll();
				requestDisallowInterceptTouchEvent(false);
				returnValue = super.onTouchEvent(e);
				break;
			// Records the start point and begins a vertical nested scroll, then falls through to
			// default to recycle the copy and return.
			case MotionEvent.ACTION_DOWN:
				initialTouchX = i;
				lastTouchY = j;
				startNestedScroll(SCROLL_AXIS_VERTICAL);
				returnValue = super.onTouchEvent(e);
			// Any other action is not passed to the WebView and returns false.
			default:
				originalEvent.recycle();
				return returnValue;
		}
		originalEvent.recycle();
		return returnValue;
	}

	@Override
	public void setNestedScrollingEnabled(boolean enabled) {
		nestedScrollHelper.setNestedScrollingEnabled(enabled);
	}

	@Override
	public final boolean startNestedScroll(int axes) {
		return nestedScrollHelper.startNestedScroll(axes, 0);
	}

	@Override
	public final void stopNestedScroll() {
		nestedScrollHelper.stopNestedScroll(0);
	}
}
