package glide.app;

import android.content.res.Resources;

import e4.e_2;

import p3.f_2;
import p3.h_2;

import r3.o_2;

import y3.n_2;

/**
 * Glide用リクエストオプション
 */
public final class AppRequestOptions extends e_2 {

    public AppRequestOptions() { }

    /**
     * Each override only narrows the result to AppRequestOptions so chained calls keep this type.
     * The cast fails if the superclass ever returns some other instance type.
     */
    @Override public final e4.a_2 a(final e4.a_2 options) { return (AppRequestOptions) super.a(options); }
    @Override public final e4.a_2 b() { return (AppRequestOptions) super.b(); }
    @Override public final e4.a_2 c_3() { return (AppRequestOptions) super.c_3(); }
    /**
     * clone delegates to c_3, so both give the same copy.
     */
    @Override public final Object clone() { return (AppRequestOptions) super.c_3(); }
    @Override public final e4.a_2 d(final Class resourceClass) { return (AppRequestOptions) super.d(resourceClass); }
    @Override public final e4.a_2 e(final o_2 strategy) { return (AppRequestOptions) super.e(strategy); }
    /**
     * Routing through s rather than super.f lets the override of s below handle the call, so the
     * result is already this type.
     */
    @Override public final e4.a_2 f(final n_2 downsample) { return (AppRequestOptions) s(y3.o_2.f, downsample); }
    /**
     * Sets Q on this object and returns it without a copy, unlike the other calls.
     */
    @Override public final e4.a_2 i() { Q = true; return this; }
    @Override public final e4.a_2 j() { return (AppRequestOptions) super.j(); }
    @Override public final e4.a_2 k() { return (AppRequestOptions) super.k(); }
    @Override public final e4.a_2 l() { return (AppRequestOptions) super.l(); }
    @Override public final e4.a_2 n(final int width, final int height) { return (AppRequestOptions) super.n(width, height); }
    @Override public final e4.a_2 o(final int resourceId) { return (AppRequestOptions) super.o(resourceId); }
    @Override public final e4.a_2 p() { return (AppRequestOptions) super.p(); }
    @Override public final e4.a_2 s(final h_2 option, final Object value) { return (AppRequestOptions) super.s(option, value); }
    @Override public final e4.a_2 t(final f_2 signature) { return (AppRequestOptions) super.t(signature); }
    @Override public final e4.a_2 u() { return (AppRequestOptions) super.u(); }
    @Override public final e4.a_2 v(final Resources.Theme theme) { return (AppRequestOptions) super.v(theme); }
    @Override public final e4.a_2 y() { return (AppRequestOptions) super.y(); }

    /**
     * Applies another options object to this one and returns this type. AppRequests uses it to
     * convert options of other types.
     */
    public final AppRequestOptions applyOptions(final e4.a_2 options) { return (AppRequestOptions) super.a(options); }
}
