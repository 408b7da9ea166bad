/*
 * Checks that Glide.with returns the app's AppRequests type and that its load gives an
 * AppRequestBuilder. It also checks that a RatioFrameLayout with aspectRatio 2.0 derives its other
 * side from the constrained one.
 */
package it.garromex.game.alchemy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.util.AttributeSet;
import android.view.View.MeasureSpec;

import com.bumptech.glide.Glide;

import glide.app.AppRequestBuilder;
import glide.app.AppRequests;

import it.garromex.base.view.RatioFrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Issue 16: the app's Glide module and the ratio views. */
@RunWith(RobolectricTestRunner.class)
public class ViewsTest {
    @Test
    public void glideRequestsGoThroughTheAppModule() {
        Object requests = Glide.with(RuntimeEnvironment.getApplication());
        assertTrue(requests instanceof AppRequests);
        // load only builds a request and nothing is fetched, so the missing file does not matter.
        assertTrue(((AppRequests) requests).load("file:///none") instanceof AppRequestBuilder);
    }

    @Test
    public void ratioLayoutKeepsItsAspectRatio() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.aspectRatio, "2.0").build();
        RatioFrameLayout view = new RatioFrameLayout(activity, attrs);
        view.measure(MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        // Width is exactly 300 and height is free: 300 / 2.0 = 150.
        assertEquals(150, view.getMeasuredHeight());
        view.measure(MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(100, MeasureSpec.AT_MOST));
        // A height capped at 100 now sets the size: 100 × 2.0 = 200 wide, even though the width
        // spec asked for exactly 300.
        assertEquals(200, view.getMeasuredWidth());
    }
}
