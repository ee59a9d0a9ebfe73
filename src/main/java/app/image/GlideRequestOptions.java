/*
 * A subclass of a1.h_2 whose overrides call the parent and cast the result back to
 * GlideRequestOptions, so chained option calls stay in this type. GlideRequestManager.s converts
 * any other options into this class through a. The cached options in asFile are built from the
 * parent class instead. Two overrides do more than forward: A goes to B with true, and l sets Q on
 * this object and returns it.
 */
package app.image;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class GlideRequestOptions extends a1.h_2 {
    @Override
    @CheckResult
    @NonNull
    public final a1.a_2 A(@NonNull j0.l transformation) {
        // Uses the same routing as the builder's A: the parent's B with the flag true, rather than
        // super.A.
        return (GlideRequestOptions) B(transformation, true);
    }

    @Override
    @CheckResult
    @NonNull
    public final a1.a_2 E() {
        return (GlideRequestOptions) super.E();
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestOptions a(@NonNull a1.a_2<?> options) {
        // GlideRequestManager.s calls this on a new, empty instance to copy other options onto it.
        // The result must come back as this class, or the cast throws.
        return (GlideRequestOptions) super.a(options);
    }

    @Override
    @NonNull
    public final a1.a_2 b() {
        // b and l are the only overrides here without @CheckResult, so lint does not flag callers
        // that ignore their return value.
        return (GlideRequestOptions) super.b();
    }

    @Override
    @CheckResult
    public final Object clone() throws CloneNotSupportedException {
        // Delegates to the parent's e_4, the same method that the e_4 override forwards to.
        return (GlideRequestOptions) super.e_4();
    }

    @Override
    @CheckResult
    @NonNull
    public final a1.a_2 d() {
        return (GlideRequestOptions) super.d();
    }

    @Override
    @CheckResult
    public final a1.a_2 e_4() {
        return (GlideRequestOptions) super.e_4();
    }

    @Override
    @CheckResult
    @NonNull
    public final a1.a_2 f(@NonNull Class cls) {
        return (GlideRequestOptions) super.f(cls);
    }

    @Override
    @CheckResult
    @NonNull
    public final a1.a_2 g(@NonNull l0.l strategy) {
        return (GlideRequestOptions) super.g(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public final a1.a_2 h(@NonNull s0.l strategy) {
        return (GlideRequestOptions) super.h(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public final a1.a_2 i(@DrawableRes int resId) {
        return (GlideRequestOptions) super.i(resId);
    }

    @Override
    @CheckResult
    @NonNull
    public final a1.a_2 j(@Nullable Drawable drawable) {
        return (GlideRequestOptions) super.j(drawable);
    }

    @Override
    @NonNull
    public final a1.a_2 l() {
        this.Q = true;
        // Changes this instance and returns it instead of a new object, so every holder of this
        // reference sees Q set.
        return this;
    }

    @Override
    @CheckResult
    @NonNull
    public final a1.a_2 m() {
        return (GlideRequestOptions) super.m();
    }

    @Override
    @CheckResult
    @NonNull
    public final a1.a_2 n() {
        return (GlideRequestOptions) super.n();
    }

    @Override
    @CheckResult
    @NonNull
    public final a1.a_2 o() {
        return (GlideRequestOptions) super.o();
    }

    @Override
    @CheckResult
    @NonNull
    public final a1.a_2 q(int width, int height) {
        // Width and height reach the parent unchanged; no bounds are checked at this level.
        return (GlideRequestOptions) super.q(width, height);
    }

    @Override
    @CheckResult
    @NonNull
    public final a1.a_2 r(@DrawableRes int resId) {
        return (GlideRequestOptions) super.r(resId);
    }

    @Override
    @CheckResult
    @NonNull
    public final a1.a_2 s() {
        return (GlideRequestOptions) super.s();
    }

    @Override
    @CheckResult
    @NonNull
    public final a1.a_2 v(@NonNull j0.g_2 option, @NonNull Object obj) {
        return (GlideRequestOptions) super.v(option, obj);
    }

    @Override
    @CheckResult
    @NonNull
    public final a1.a_2 w(@NonNull j0.e_2 key) {
        return (GlideRequestOptions) super.w(key);
    }

    @Override
    @CheckResult
    @NonNull
    public final a1.a_2 x() {
        return (GlideRequestOptions) super.x();
    }

    @Override
    @CheckResult
    @NonNull
    public final a1.a_2 y(boolean z) {
        // The argument is passed through to the parent.
        return (GlideRequestOptions) super.y(z);
    }

    @Override
    @CheckResult
    @NonNull
    public final a1.a_2 z(@Nullable Resources.Theme theme) {
        return (GlideRequestOptions) super.z(theme);
    }
}
