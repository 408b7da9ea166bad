/*
 * Forwards each Glide setup hook to a single BaseGlideModule created with this object, and
 * supplies the factory that builds the app's request managers.
 */
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import it.garromex.base.glide.BaseGlideModule;

import java.util.Collections;
import java.util.Set;

/**
 * What Glide's annotation processor generates for the app's {@code @GlideModule}: Glide finds this
 * class by name at start and hands its options and request managers to the app's module.
 */
@SuppressWarnings("deprecation")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    /**
     * Created once; every hook below goes to this same instance.
     */
    private final BaseGlideModule appGlideModule;

    /**
     * The context argument is not used.
     */
    public GeneratedAppGlideModuleImpl(Context context) {
        appGlideModule = new BaseGlideModule();
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // The app module decides whether Glide also reads modules declared in the manifest.
        return appGlideModule.isManifestParsingEnabled();
    }

    @NonNull
    @Override
    public Set<Class<?>> getExcludedModuleClasses() {
        // Empty, so no module is excluded.
        return Collections.emptySet();
    }

    @NonNull
    @Override
    GeneratedRequestManagerFactory getRequestManagerFactory() {
        // Returns a new factory on each call; the factory holds no state.
        return new GeneratedRequestManagerFactory();
    }
}
