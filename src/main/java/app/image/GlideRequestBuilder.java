/*
 * A Glide RequestBuilder subclass whose overrides mostly call the parent and cast the result back
 * to GlideRequestBuilder, so chained option calls keep this type. A few overrides route elsewhere:
 * the File, Object and String loads all go through S, and A passes its transformation to B with
 * true. l sets field Q directly and returns this builder. GlideRequestManager.g is where these
 * builders are created.
 */
package app.image;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import java.io.File;

public final class GlideRequestBuilder<TranscodeType> extends RequestBuilder {
    /**
     * Takes the same four arguments as the parent and adds no state of its own.
     */
    public GlideRequestBuilder(@NonNull Glide glide, @NonNull RequestManager requestManager, @NonNull Class cls, @NonNull Context context) {
        super(glide, requestManager, cls, context);
    }

    @CheckResult
    @NonNull
    public final GlideRequestBuilder<TranscodeType> a(@NonNull a1.a_2<?> options) {
        // Each cast in this class holds only when the parent hands back an instance of this class;
        // otherwise the call throws ClassCastException.
        return (GlideRequestBuilder) super.a(options);
    }

    @Override
    @CheckResult
    @NonNull
    public final a1.a_2 A(@NonNull j0.l transformation) {
        // Goes to B with the flag set to true instead of calling the parent's A.
        return (GlideRequestBuilder) B(transformation, true);
    }

    @Override
    @CheckResult
    @NonNull
    public final a1.a_2 E() {
        return (GlideRequestBuilder) super.E();
    }

    @Override
    @CheckResult
    @NonNull
    public final RequestBuilder F(@Nullable a1.g_2 listener) {
        // The listener may be null and is handed to the parent as is.
        return (GlideRequestBuilder) super.F(listener);
    }

    @Override
    @CheckResult
    public final RequestBuilder J_2() {
        return (GlideRequestBuilder) super.J_2();
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestBuilder M(@Nullable com.bumptech.glide.e_2 value) {
        return (GlideRequestBuilder) super.M(value);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestBuilder<TranscodeType> N(@Nullable Uri uri) {
        // The Uri, resource-Integer and String loads keep TranscodeType in their return type,
        // while several other overrides return the raw parent type, so callers who want this class
        // must cast.
        return (GlideRequestBuilder) super.N(uri);
    }

    @Override
    @CheckResult
    @NonNull
    public final RequestBuilder O(@Nullable File file) {
        // File input goes through the same S call as Object and String input, so these three loads
        // differ only in the parameter type.
        return (GlideRequestBuilder) S(file);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestBuilder<TranscodeType> P(@Nullable @RawRes @DrawableRes Integer num) {
        return (GlideRequestBuilder) super.P(num);
    }

    @Override
    @CheckResult
    @NonNull
    public final RequestBuilder Q(@Nullable Object obj) {
        return (GlideRequestBuilder) S(obj);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestBuilder<TranscodeType> R(@Nullable String str) {
        return (GlideRequestBuilder) S(str);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestBuilder<TranscodeType> c() {
        return (GlideRequestBuilder) super.c();
    }

    @CheckResult
    @NonNull
    public final GlideRequestBuilder<TranscodeType> cloneRequest() {
        // Returns d's result under a name that keeps this class's generic type.
        return (GlideRequestBuilder) d();
    }

    @Override
    @CheckResult
    public final Object clone() throws CloneNotSupportedException {
        // clone and e_4 both return the parent's J_2 result, the same call that the J_2 override
        // makes.
        return (GlideRequestBuilder) super.J_2();
    }

    @Override
    @CheckResult
    public final a1.a_2 e_4() {
        return (GlideRequestBuilder) super.J_2();
    }

    @Override
    @CheckResult
    @NonNull
    public final a1.a_2 f(@NonNull Class cls) {
        return (GlideRequestBuilder) super.f(cls);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestBuilder<TranscodeType> g(@NonNull l0.l strategy) {
        return (GlideRequestBuilder) super.g(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public final a1.a_2 h(@NonNull s0.l strategy) {
        return (GlideRequestBuilder) super.h(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestBuilder<TranscodeType> i(@DrawableRes int resId) {
        return (GlideRequestBuilder) super.i(resId);
    }

    @Override
    @CheckResult
    @NonNull
    public final a1.a_2 j(@Nullable Drawable drawable) {
        return (GlideRequestBuilder) super.j(drawable);
    }

    @Override
    @NonNull
    public final a1.a_2 l() {
        // Unlike the other overrides, this changes this builder in place and returns it, so every
        // existing reference to the builder sees Q set.
        this.Q = true;
        return this;
    }

    @Override
    @CheckResult
    @NonNull
    public final a1.a_2 m() {
        return (GlideRequestBuilder) super.m();
    }

    @Override
    @CheckResult
    @NonNull
    public final a1.a_2 n() {
        return (GlideRequestBuilder) super.n();
    }

    @Override
    @CheckResult
    @NonNull
    public final a1.a_2 o() {
        return (GlideRequestBuilder) super.o();
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestBuilder<TranscodeType> q(int width, int height) {
        // Width and height go to the parent unchanged; no range check is made at this layer.
        return (GlideRequestBuilder) super.q(width, height);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestBuilder<TranscodeType> r(@DrawableRes int resId) {
        return (GlideRequestBuilder) super.r(resId);
    }

    @Override
    @CheckResult
    @NonNull
    public final a1.a_2 s() {
        return (GlideRequestBuilder) super.s();
    }

    @Override
    @CheckResult
    @NonNull
    public final a1.a_2 v(@NonNull j0.g_2 option, @NonNull Object value) {
        return (GlideRequestBuilder) super.v(option, value);
    }

    @Override
    @CheckResult
    @NonNull
    public final a1.a_2 w(@NonNull j0.e_2 key) {
        return (GlideRequestBuilder) super.w(key);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestBuilder x() {
        return (GlideRequestBuilder) super.x();
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestBuilder U(@NonNull u0.d_2 transitionOptions) {
        return (GlideRequestBuilder) super.U(transitionOptions);
    }

    @Override
    @CheckResult
    @NonNull
    public final a1.a_2 y(boolean z) {
        return (GlideRequestBuilder) super.y(z);
    }

    @Override
    @CheckResult
    @NonNull
    public final a1.a_2 z(@Nullable Resources.Theme theme) {
        return (GlideRequestBuilder) super.z(theme);
    }

    @CheckResult
    @NonNull
    public final GlideRequestBuilder disableTransition() {
        // Gives the same result as calling y(true): it passes true to the parent's y and returns
        // the result as this class.
        return (GlideRequestBuilder) super.y(true);
    }
}
