/*
 * A Glide RequestManager that creates GlideRequestBuilder objects in g and makes sure the options
 * it stores are GlideRequestOptions. Every load method forwards to the parent and casts the
 * builder it gets back. asFile and loadFile add typed shortcuts on top.
 */
package app.image;

import android.content.Context;
import android.graphics.Bitmap;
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
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import java.io.File;

public final class GlideRequestManager extends RequestManager {
    public GlideRequestManager(@NonNull Glide glide, @NonNull Lifecycle lifecycle, @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public final void s(@NonNull a1.h_2 options) {
        // Options already of this type pass through as they are; any other options are first
        // applied through a to a new GlideRequestOptions, so the parent always receives this
        // subclass.
        if (options instanceof GlideRequestOptions) {
            super.s(options);
        } else {
            super.s(new GlideRequestOptions().a(options));
        }
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestBuilder<Bitmap> i() {
        // These casts succeed only if the parent returns a GlideRequestBuilder, which is the type
        // that g below creates.
        return (GlideRequestBuilder) super.i();
    }

    @Override
    @CheckResult
    @NonNull
    public final RequestBuilder k() {
        return (GlideRequestBuilder) super.k();
    }

    @CheckResult
    @NonNull
    public final GlideRequestBuilder<Drawable> loadFile(@Nullable File file) {
        return (GlideRequestBuilder) k().O(file);
    }

    @Override
    @CheckResult
    @NonNull
    public final RequestBuilder m(@Nullable Uri uri) {
        return (GlideRequestBuilder) super.m(uri);
    }

    @Override
    @CheckResult
    @NonNull
    public final RequestBuilder n(@Nullable Comparable comparable) {
        return (GlideRequestBuilder) super.n(comparable);
    }

    @Override
    @CheckResult
    @NonNull
    public final RequestBuilder o(@Nullable @RawRes @DrawableRes Integer num) {
        return (GlideRequestBuilder) super.o(num);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestBuilder<Drawable> p(@Nullable String str) {
        return (GlideRequestBuilder) super.p(str);
    }

    @CheckResult
    @NonNull
    public final GlideRequestBuilder<File> asFile() {
        RequestBuilder builder = g(File.class);
        // The options are built once into the static a1.h_2.X, with y(true) and then b applied on
        // that first call only, and later calls reuse the same object.
        if (a1.h_2.X == null) {
            a1.h_2.X = new a1.h_2().y(true).b();
        }
        a1.h_2 options = a1.h_2.X;
        return ((GlideRequestBuilder) builder).a(options);
    }

    @Override
    @CheckResult
    @NonNull
    public final RequestBuilder g(@NonNull Class cls) {
        // Passes field a in the Glide position and field b in the Context position of the
        // builder's constructor, with this manager as the request manager.
        return new GlideRequestBuilder<>(this.a, this, cls, this.b);
    }
}
