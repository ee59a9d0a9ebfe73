/*
 * Adapts an image-load target of Bitmap to a BitmapReceiver. A ready resource is forwarded as a
 * Bitmap, a cleared load is forwarded as null, and load start is ignored.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bitmaps.BitmapReceiver;
import imaging.BitmapLoader;
import target.BaseTarget;

public final class BitmapTargetAdapter extends BaseTarget<Bitmap> {
    public final BitmapLoader.Callback callback;


    public BitmapTargetAdapter(final BitmapReceiver receiver) {
        super(0);
        // The field is typed as BitmapLoader.Callback but cast back to BitmapReceiver in each
        // hook. The constructor accepts only a BitmapReceiver, so those casts hold.
        this.callback = receiver;
    }

    @Override
    public final void onLoadStarted(@Nullable final Drawable drawable) {

    }

    @Override
    public final void onLoadCleared(@Nullable final Drawable drawable) {
        if (callback != null)
            ((BitmapReceiver) callback).onBitmap(null);
    }


    @Override
    public final void onResourceReady(@NonNull final Object object) {
        final Bitmap bitmap = (Bitmap) object;
        if (callback != null)
            ((BitmapReceiver) callback).onBitmap(bitmap);
    }
}
