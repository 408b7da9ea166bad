package app.fragment;

import android.view.View;
import android.view.WindowInsets;

import checks.NullChecks;

public abstract class InsetsListenerHelper {

    public static WindowInsets dispatchWindowInsets(View.OnApplyWindowInsetsListener onApplyWindowInsetsListener, View v, WindowInsets insets) {
        NullChecks.checkParameter(v, "v");
        NullChecks.checkParameter(insets, "insets");
        // The listener's result is returned unchanged.
        WindowInsets onApplyWindowInsets = onApplyWindowInsetsListener.onApplyWindowInsets(
                v,
                insets
        );
        // It is checked first so callers never receive an unchecked result.
        NullChecks.checkExpression(onApplyWindowInsets, "onApplyWindowInsetsListe\u2026lyWindowInsets(v, insets)");
        return onApplyWindowInsets;
    }
}
