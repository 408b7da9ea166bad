package text.spans;

import android.os.Build;
import android.text.SpannableString;
import android.widget.Button;

import app.ads.Telemetry;

import java.lang.reflect.Field;

import tasks.BoundRunnable;
import reflection.ReflectionUtils;
import views.ViewBinder;

/**
 * Spannable text that applies a button's all-caps setting to its own characters.
 */
public final class AllCapsSpannable extends SpannableString implements SpannedText {
    public Runnable fixupTask;

    public AllCapsSpannable(CharSequence text) {
        super(text);
    }

    /**
     * Sets this text on the button, upper-casing it first on older platforms when the button is all-caps.
     */
    public final void applyToButton(Button button) {
        // Only below API 26 is the text upper-cased in advance and the button's all-caps turned
        // off.
        if (Build.VERSION.SDK_INT < 26 /*Oreo*/) {
            // apply all-caps now, but mimic normal behavior by setting corresponding string value
            if (Build.VERSION.SDK_INT >= 28 ? button.isAllCaps() : ViewBinder.isAllCapsTransformation(button.getTransformationMethod())) {
                // mText is private to SpannableString, so it is read and replaced by reflection.
                try {
                    String text = (String) ReflectionUtils.getFieldValue(this, "mText"); // Obtained from SpannableString.
                    if (text != null) {
                        String caps = text.toUpperCase();
                        Field field = ReflectionUtils.findField(AllCapsSpannable.class, "mText");
                        if (field != null) {
                            field.set(this, caps);
                        }
                    }
                } catch (Exception ex) {
                    Telemetry.recordException(ex);
                }
            }
            button.setAllCaps(false); // caps are carried by the text itself
        }
        button.setText(this);
        // The task is only created and stored here, not run.
        fixupTask = new BoundRunnable(27, button);
    }

    @Override
    public final void setSpan(Object what, int start, int end, int flags) {
        super.setSpan(what, start, end, flags);
        // The cast assumes every TintableSpan set here is a TintedDrawableSpan.
        if (what instanceof TintableSpan) {
            TintableSpan dSpan = (TintableSpan) what;
            // Each such span gets a new task bound to this text, replacing any earlier
            // onInvalidate.
            BoundRunnable r = new BoundRunnable(28, this);
            ((TintedDrawableSpan) dSpan).callback.onInvalidate = r;
        }
    }
}
