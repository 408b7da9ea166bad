package permission.support;

import android.os.Build;

import base.BasePermissionSupport;
import modern.ModernRandomSource;
import random.PooledRandomSource;
import random.RandomSource;

public class PermissionSupport extends BasePermissionSupport {
    @Override
    public final RandomSource createHelper() {
        Integer sdk = SdkVersion.sdk;
        // A null sdk falls to the modern source. Only a known level below Android 14 gets the
        // pooled one.
        return sdk != null && sdk < Build.VERSION_CODES.UPSIDE_DOWN_CAKE
                ? new PooledRandomSource()
                : new ModernRandomSource();
    }
}
