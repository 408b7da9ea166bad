/*
 * Destroys the web view held in a binding once the dialog it belongs to is dismissed.
 */
package callbacks;

import app.alchemy.ui.WebViewHelper;
import app.binding.WebViewBinding;

import it.garromex.base.view.NestedScrollWebView;

import java.util.function.Consumer;

/**
 * Case 26: when the change-log dialog goes away, its web view is destroyed with it.
 */
public final class BindingAction implements Consumer {
    public final int kind;
    public final Object target;

    public BindingAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object dialog) {
        // Other kinds do nothing, and the dialog argument is never read.
        if (kind == 26) {
            // The binding's recyclerView field must hold a NestedScrollWebView, or the cast
            // throws.
            WebViewHelper.destroyWebView((NestedScrollWebView) ((WebViewBinding) target).recyclerView);
        }
    }
}
