package glide.app;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import c4.h_2;
import c4.o_2;

import com.bumptech.glide.k_2;
import com.bumptech.glide.m_2;

import e4.e_2;

/**
 * Glide用リクエストマネージャ
 */
public final class AppRequests extends m_2 {

    public AppRequests(final com.bumptech.glide.b_2 glide,
                       final h_2 requestTracker,
                       final o_2 policy,
                       final Context c) {
        super(glide, requestTracker, policy, c);
    }

    @Override
    public final k_2 i(final Class klass) {
        // Every builder made here is an AppRequestBuilder, which the casts in the overrides below
        // rely on.
        return new AppRequestBuilder(x, this, klass, y);
    }

    @Override public final k_2 j() { return (AppRequestBuilder) super.j(); }
    /**
     * Goes through i so the builder is created for Drawable.class.
     */
    @Override public final k_2 k() { return (AppRequestBuilder) i(Drawable.class); }
    @Override public final k_2 n(final Uri model) { return (AppRequestBuilder) super.n(model); }
    @Override public final k_2 o(final String str) { return (AppRequestBuilder) super.o(str); }

    @Override
    public final void r(final e_2 options) {
        // Options already of this type pass through unchanged. Any other options are applied to a
        // new AppRequestOptions, so the superclass only ever receives this type.
        if (options instanceof AppRequestOptions) {
            super.r(options);
        } else {
            super.r(new AppRequestOptions().applyOptions(options));
        }
    }
}
