package model;

import com.google.android.ump.FormError;

/**
 * Single-method callback that takes a FormError and works as a lambda target.
 */
public interface ValueCallback {
    void onResult(FormError operation);
}
