package glide.app;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import com.bumptech.glide.k_2;
import com.bumptech.glide.m_2;

import p3.f_2;
import p3.h_2;

import r3.o_2;

import y3.n_2;

/**
 * Glide用リクエストビルダー
 */
public final class AppRequestBuilder extends k_2 {

    /**
     * All arguments go straight to the superclass; this class adds only narrowed return types.
     */
    public AppRequestBuilder(final com.bumptech.glide.b_2 glide,
                             final m_2 manager,
                             final Class model,
                             final Context c) {
        super(glide, manager, model, c);
    }

    /**
     * Each override narrows the result to AppRequestBuilder so chained calls keep this type. The
     * cast fails if the superclass returns some other instance.
     */
    @Override public final k_2 A_2(final e4.a_2 options) { return (AppRequestBuilder) super.A_2(options); }
    @Override public final k_2 C_2() { return (AppRequestBuilder) super.C_2(); }
    @Override public final k_2 F(final Uri model) { return (AppRequestBuilder) super.F(model); }
    @Override public final k_2 G(final String str) { return (AppRequestBuilder) I(str); }
    @Override public final k_2 H(final o3.a_2 model) { return (AppRequestBuilder) I(model); }
    /**
     * a, c_3 and clone delegate to A_2 and C_2, so each pair of names behaves identically.
     */
    @Override public final e4.a_2 a(final e4.a_2 options) { return (AppRequestBuilder) super.A_2(options); }
    @Override public final e4.a_2 c_3() { return (AppRequestBuilder) super.C_2(); }
    @Override public final Object clone() { return (AppRequestBuilder) super.C_2(); }
    @Override public final e4.a_2 d(final Class resourceClass) { return (AppRequestBuilder) super.d(resourceClass); }
    @Override public final e4.a_2 e(final o_2 strategy) { return (AppRequestBuilder) super.e(strategy); }
    /**
     * Routing through s rather than super.f lets the override of s handle the call, so the result
     * is already this type.
     */
    @Override public final e4.a_2 f(final n_2 downsample) { return (AppRequestBuilder) s(y3.o_2.f, downsample); }
    /**
     * Sets Q on this builder and returns it without a copy.
     */
    @Override public final e4.a_2 i() { Q = true; return this; }
    @Override public final e4.a_2 j() { return (AppRequestBuilder) super.j(); }
    @Override public final e4.a_2 k() { return (AppRequestBuilder) super.k(); }
    @Override public final e4.a_2 l() { return (AppRequestBuilder) super.l(); }
    @Override public final e4.a_2 n(final int width, final int height) { return (AppRequestBuilder) super.n(width, height); }
    @Override public final e4.a_2 o(final int resourceId) { return (AppRequestBuilder) super.o(resourceId); }
    @Override public final e4.a_2 p() { return (AppRequestBuilder) super.p(); }
    @Override public final e4.a_2 s(final h_2 option, final Object value) { return (AppRequestBuilder) super.s(option, value); }
    @Override public final e4.a_2 t(final f_2 signature) { return (AppRequestBuilder) super.t(signature); }
    @Override public final e4.a_2 u() { return (AppRequestBuilder) super.u(); }
    @Override public final e4.a_2 v(final Resources.Theme theme) { return (AppRequestBuilder) super.v(theme); }
    @Override public final e4.a_2 y() { return (AppRequestBuilder) super.y(); }
    @Override public final k_2 z() { return (AppRequestBuilder) super.z(); }
}
