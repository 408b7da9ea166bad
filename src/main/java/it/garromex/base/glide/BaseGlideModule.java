/*
 * Sets Glide's app-wide defaults: the disk cache lives in the app's internal cache directory, and
 * image loads cross-fade by default. The @GlideModule annotation is what lets Glide's annotation
 * processor find this module and apply these options when Glide is built.
 */
package it.garromex.base.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;

@GlideModule

public class BaseGlideModule extends AppGlideModule {
    
    @Override
    public final void applyOptions(Context context, GlideBuilder builder) {
        // With only a context, InternalCacheDiskCacheFactory uses Glide's default cache folder
        // name and size.
        builder.setDiskCache(new InternalCacheDiskCacheFactory(context));

        // Drawable and Bitmap each get their own cross-fade, built from a separate factory
        // builder.
        DrawableCrossFadeFactory.Builder drawableFade = new DrawableCrossFadeFactory.Builder();
        // A default transition applies only to requests for that resource class that set no
        // transition of their own.
        builder.setDefaultTransitionOptions(Drawable.class, DrawableTransitionOptions.withCrossFade(drawableFade));
        
        DrawableCrossFadeFactory.Builder bitmapFade = new DrawableCrossFadeFactory.Builder();
        builder.setDefaultTransitionOptions(Bitmap.class, BitmapTransitionOptions.withCrossFade(bitmapFade));
    }
    
}
