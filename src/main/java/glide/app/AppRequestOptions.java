/*
 * A Glide RequestOptions subclass whose overrides call the superclass and cast the result back to
 * AppRequestOptions, so a chain of option calls stays in this type. Each cast relies on the result
 * being this object or a clone of it, and a clone keeps this class. AppRequests uses the
 * no-argument constructor with applyOptions to turn any plain RequestOptions into an instance of
 * this class.
 */
package glide.app;

import android.content.res.Resources;

import com.bumptech.glide.Priority;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide用リクエストオプション
 */
public final class AppRequestOptions extends RequestOptions {

    /**
     * AppRequests.setRequestOptions calls this to make an empty instance before copying other
     * options into it.
     */
    public AppRequestOptions() { }

    @Override public final AppRequestOptions apply(final BaseRequestOptions<?> options) { return (AppRequestOptions) super.apply(options); }
    /**
     * After this call, later changes may act on a clone, so the cast holds only because that clone
     * is also an AppRequestOptions.
     */
    @Override public final AppRequestOptions autoClone() { return (AppRequestOptions) super.autoClone(); }
    /**
     * Gives an independent copy, so changes to it leave this object as it was.
     */
    @Override public final AppRequestOptions clone() { return (AppRequestOptions) super.clone(); }
    @Override public final AppRequestOptions decode(final Class<?> resourceClass) { return (AppRequestOptions) super.decode(resourceClass); }
    @Override public final AppRequestOptions diskCacheStrategy(final DiskCacheStrategy strategy) { return (AppRequestOptions) super.diskCacheStrategy(strategy); }
    /**
     * Routing through set rather than super.downsample lets the override of set below handle the
     * call, so the result is already this type.
     */
    @Override public final AppRequestOptions downsample(final DownsampleStrategy downsample) { return set(DownsampleStrategy.OPTION, downsample); }
    /**
     * Locks this object and returns it without a copy, unlike the other calls.
     */
    @Override public final AppRequestOptions lock() { return (AppRequestOptions) super.lock(); }
    @Override public final AppRequestOptions optionalCenterCrop() { return (AppRequestOptions) super.optionalCenterCrop(); }
    @Override public final AppRequestOptions optionalCenterInside() { return (AppRequestOptions) super.optionalCenterInside(); }
    @Override public final AppRequestOptions optionalFitCenter() { return (AppRequestOptions) super.optionalFitCenter(); }
    @Override public final AppRequestOptions override(final int width, final int height) { return (AppRequestOptions) super.override(width, height); }
    @Override public final AppRequestOptions placeholder(final int resourceId) { return (AppRequestOptions) super.placeholder(resourceId); }
    @Override public final AppRequestOptions priority(final Priority priority) { return (AppRequestOptions) super.priority(priority); }
    /**
     * This method is final and downsample goes through it, so both return this type the same way.
     */
    @Override public final <Y> AppRequestOptions set(final Option<Y> option, final Y value) { return (AppRequestOptions) super.set(option, value); }
    @Override public final AppRequestOptions signature(final Key signature) { return (AppRequestOptions) super.signature(signature); }
    @Override public final AppRequestOptions skipMemoryCache(final boolean skip) { return (AppRequestOptions) super.skipMemoryCache(skip); }
    @Override public final AppRequestOptions theme(final Resources.Theme theme) { return (AppRequestOptions) super.theme(theme); }

    /**
     * Does the same as apply through super.apply, with a separate name. AppRequests uses it to
     * copy a plain RequestOptions into a fresh AppRequestOptions, for example one with
     * skipMemoryCache(true) set.
     */
    public final AppRequestOptions applyOptions(final BaseRequestOptions<?> options) { return (AppRequestOptions) super.apply(options); }
}
