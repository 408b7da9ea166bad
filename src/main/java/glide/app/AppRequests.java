/*
 * A Glide RequestManager subclass that creates AppRequestBuilder builders through as, so builders
 * obtained from this manager can be cast to AppRequestBuilder. It also makes sure the options it
 * stores are AppRequestOptions, so option calls made on them keep that type.
 */
package glide.app;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import com.bumptech.glide.request.RequestOptions;

/**
 * Glide用リクエストマネージャ
 */
@SuppressWarnings("unchecked")
public final class AppRequests extends RequestManager {

    public AppRequests(final Glide glide,
                       final Lifecycle requestTracker,
                       final RequestManagerTreeNode policy,
                       final Context c) {
        super(glide, requestTracker, policy, c);
    }

    /**
     * Passes this manager and its Glide and context to the builder, which ties requests to this
     * manager.
     */
    @Override
    public final <ResourceType> AppRequestBuilder<ResourceType> as(final Class<ResourceType> klass) {
        return new AppRequestBuilder<>(glide, this, klass, context);
    }

    /**
     * The cast holds only if the superclass builds the bitmap builder through the as override
     * above.
     */
    @Override public final AppRequestBuilder<Bitmap> asBitmap() { return (AppRequestBuilder<Bitmap>) super.asBitmap(); }
    /**
     * Goes through as so the builder is created for Drawable.class.
     */
    @Override public final AppRequestBuilder<Drawable> asDrawable() { return as(Drawable.class); }
    /**
     * The returned builder targets Drawable, so the cast relies on the superclass building it
     * through asDrawable, which goes through as.
     */
    @Override public final AppRequestBuilder<Drawable> load(final Uri model) { return (AppRequestBuilder<Drawable>) super.load(model); }
    @Override public final AppRequestBuilder<Drawable> load(final String str) { return (AppRequestBuilder<Drawable>) super.load(str); }

    @Override
    protected final void setRequestOptions(final RequestOptions options) {
        // Options already of this class are passed on unchanged. Anything else is copied into a
        // new AppRequestOptions, so the stored options always have this class.
        if (options instanceof AppRequestOptions) {
            super.setRequestOptions(options);
        } else {
            super.setRequestOptions(new AppRequestOptions().applyOptions(options));
        }
    }
}
