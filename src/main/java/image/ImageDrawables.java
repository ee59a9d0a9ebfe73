package image;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.NinePatch;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;

/** Drawables from downloaded bitmaps. */
public final class ImageDrawables {
    private ImageDrawables() {
    }

    /** A nine-patch drawable when the bitmap carries a nine-patch chunk, else the bitmap stretched whole. */
    public static Drawable createNinePatchDrawable(Resources resources, Bitmap bitmap) {
        byte[] chunk = bitmap.getNinePatchChunk();
        if (chunk != null && NinePatch.isNinePatchChunk(chunk)) {
            return new NinePatchDrawable(resources, bitmap, chunk, new Rect(), null);
        }
        return new BitmapDrawable(resources, bitmap);
    }
}
