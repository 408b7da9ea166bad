package com.bumptech.glide;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.lifecycle.b0_2;

import collection.MapImpl;
import engine.Engine;
import format.DecodeFormat;
import request.RequestOptions;
import target.ImageViewTargetFactory;
import util.Lazy;

import java.util.List;
import java.util.Map;

public final class GlideContext extends ContextWrapper {
    public static final a_2 k = new a_2();
    public final Engine a;
    public final List e;
    public final Map f;
    public final androidx.datastore.preferences.protobuf.h_2 c;
    public final int i;
    public final Lazy b;
    public final DecodeFormat d;
    public final ImageViewTargetFactory g;
    public final b0_2 h;
    public RequestOptions j;

    public GlideContext(Context context, Engine a, i_2 registrySupplier, androidx.datastore.preferences.protobuf.h_2 c, DecodeFormat d, MapImpl f, List e, ImageViewTargetFactory g, b0_2 h, int i) {
        // The wrapper holds the application context, not the passed one, so it never keeps a
        // shorter-lived context such as an Activity.
        super(context.getApplicationContext());
        this.a = a;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        // The registry is built from the supplier only on the first getRegistry call.
        this.b = new Lazy(registrySupplier);
    }

    /**
     * Built once under the lock and then reused; the locked flag is set before the options are
     * published.
     */
    public final synchronized RequestOptions a() {
        if (j == null) {
            // Throws NullPointerException if no decode format was given.
            d.getClass();
            RequestOptions options = new RequestOptions();
            options.locked = true;
            j = options;
        }
        return j;
    }

    public final h_2 getRegistry() {
        return (h_2) b.get();
    }
}
