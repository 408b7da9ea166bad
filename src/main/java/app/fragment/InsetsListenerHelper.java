/*
 * Forwards an insets dispatch to the given listener after checking that the view and insets are
 * non-null, and returns the listener's result unchanged.
 */
package app.fragment;

import android.view.View;
import android.view.WindowInsets;

import kotlin.jvm.internal.Intrinsics;

public abstract class InsetsListenerHelper {

    public static WindowInsets dispatchWindowInsets(View.OnApplyWindowInsetsListener onApplyWindowInsetsListener, View v, WindowInsets insets) {
        Intrinsics.checkNotNullParameter(v, "v");
        Intrinsics.checkNotNullParameter(insets, "insets");
        WindowInsets onApplyWindowInsets = onApplyWindowInsetsListener.onApplyWindowInsets(
                v,
                insets
        );
        // checkNotNullExpressionValue throws if the listener returned null, so callers always
        // receive a non-null result.
        Intrinsics.checkNotNullExpressionValue(onApplyWindowInsets, "onApplyWindowInsetsListe\u2026lyWindowInsets(v, insets)");
        return onApplyWindowInsets;
    }
}
