/*
 * Wraps two image calls: clearing a decode color-space preference and copying a SurfaceView's
 * pixels into a bitmap.
 */
package androidx.appcompat.widget;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.view.PixelCopy;
import android.view.SurfaceView;

/**
 * Static wrappers around various platform APIs.
 * 1. `PixelCopy.request(SurfaceView, Rect, Bitmap, OnPixelCopyFinishedListener, Handler)`.
 * 2. `BitmapFactory.Options.inPreferredColorSpace`.
 */
public final class BitmapPixelCopyHelper {

    public static void clearPreferredColorSpace(BitmapFactory.Options options) {
        // A null preference leaves the choice of color space to the decoder.
        options.inPreferredColorSpace = null;
    }

    public static void requestPixelCopy(
            SurfaceView surfaceView, Bitmap bitmap, PixelCopy.OnPixelCopyFinishedListener listener, Handler handler) {
        // A null source Rect copies the whole surface; the copy is scaled to the bitmap, and the
        // listener gets the result on the handler's thread.
        PixelCopy.request(surfaceView, null, bitmap, listener, handler);
    }
}
