/*
 * A Glide RequestBuilder subclass whose overrides call the superclass and cast the returned
 * builder back to AppRequestBuilder, so chained calls keep this type and its own overrides. Each
 * cast relies on the superclass returning this builder or a clone of it, because a clone keeps the
 * runtime class. The casts to a generic type are unchecked, and the class-level annotation
 * silences those warnings. AppRequests.as creates instances and passes its own manager.
 */
package glide.app;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;

/**
 * Glide用リクエストビルダー
 */
@SuppressWarnings("unchecked")
public final class AppRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> {

    /**
     * Arguments go unchanged to the superclass. The third one is the class of the resource the
     * request ends up with, not a load model, and AppRequests.as passes the class given to it.
     */
    public AppRequestBuilder(final Glide glide,
                             final RequestManager manager,
                             final Class<TranscodeType> model,
                             final Context c) {
        super(glide, manager, model, c);
    }

    /**
     * Merges the given options into this builder's own. The cast only changes the static type.
     */
    @Override public final AppRequestBuilder<TranscodeType> apply(final BaseRequestOptions<?> options) { return (AppRequestBuilder<TranscodeType>) super.apply(options); }
    @Override public final AppRequestBuilder<TranscodeType> load(final Uri model) { return (AppRequestBuilder<TranscodeType>) super.load(model); }
    @Override public final AppRequestBuilder<TranscodeType> load(final String str) { return (AppRequestBuilder<TranscodeType>) super.load(str); }
    /**
     * This is the general overload. The Uri and String versions are overridden separately so that
     * calls the compiler binds to them also return this type.
     */
    @Override public final AppRequestBuilder<TranscodeType> load(final Object model) { return (AppRequestBuilder<TranscodeType>) super.load(model); }
    /**
     * The copy can be changed without affecting this builder, and it keeps this subclass as its
     * runtime class, so the cast holds.
     */
    @Override public final AppRequestBuilder<TranscodeType> clone() { return (AppRequestBuilder<TranscodeType>) super.clone(); }
    @Override public final AppRequestBuilder<TranscodeType> decode(final Class<?> resourceClass) { return (AppRequestBuilder<TranscodeType>) super.decode(resourceClass); }
    @Override public final AppRequestBuilder<TranscodeType> diskCacheStrategy(final DiskCacheStrategy strategy) { return (AppRequestBuilder<TranscodeType>) super.diskCacheStrategy(strategy); }
    /**
     * Routing through set rather than super.downsample lets the override of set handle the call,
     * so the result is already this type.
     */
    @Override public final AppRequestBuilder<TranscodeType> downsample(final DownsampleStrategy downsample) { return set(DownsampleStrategy.OPTION, downsample); }
    /**
     * Locks this builder and returns it without a copy.
     */
    @Override public final AppRequestBuilder<TranscodeType> lock() { return (AppRequestBuilder<TranscodeType>) super.lock(); }
    @Override public final AppRequestBuilder<TranscodeType> optionalCenterCrop() { return (AppRequestBuilder<TranscodeType>) super.optionalCenterCrop(); }
    @Override public final AppRequestBuilder<TranscodeType> optionalCenterInside() { return (AppRequestBuilder<TranscodeType>) super.optionalCenterInside(); }
    @Override public final AppRequestBuilder<TranscodeType> optionalFitCenter() { return (AppRequestBuilder<TranscodeType>) super.optionalFitCenter(); }
    /**
     * Fixes the target size in pixels instead of taking it from the view or target.
     */
    @Override public final AppRequestBuilder<TranscodeType> override(final int width, final int height) { return (AppRequestBuilder<TranscodeType>) super.override(width, height); }
    @Override public final AppRequestBuilder<TranscodeType> placeholder(final int resourceId) { return (AppRequestBuilder<TranscodeType>) super.placeholder(resourceId); }
    @Override public final AppRequestBuilder<TranscodeType> priority(final Priority priority) { return (AppRequestBuilder<TranscodeType>) super.priority(priority); }
    /**
     * Downsample routes through this method, so changing what this returns also changes
     * downsample.
     */
    @Override public final <Y> AppRequestBuilder<TranscodeType> set(final Option<Y> option, final Y value) { return (AppRequestBuilder<TranscodeType>) super.set(option, value); }
    @Override public final AppRequestBuilder<TranscodeType> signature(final Key signature) { return (AppRequestBuilder<TranscodeType>) super.signature(signature); }
    @Override public final AppRequestBuilder<TranscodeType> skipMemoryCache(final boolean skip) { return (AppRequestBuilder<TranscodeType>) super.skipMemoryCache(skip); }
    @Override public final AppRequestBuilder<TranscodeType> theme(final Resources.Theme theme) { return (AppRequestBuilder<TranscodeType>) super.theme(theme); }
}
