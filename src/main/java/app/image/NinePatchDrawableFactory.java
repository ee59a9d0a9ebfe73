package app.image;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.NinePatchDrawable;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Makes a stretchable background of a plain bitmap: its middle column and row stretch, its edges keep their size.
 */
public final class NinePatchDrawableFactory {
    private static final int NO_COLOR = 1;

    private NinePatchDrawableFactory() {
    }

    public static NinePatchDrawable create(Resources resources, Bitmap bitmap) {
        int x = bitmap.getWidth() / 2;
        int y = bitmap.getHeight() / 2;
        // the chunk of a compiled nine-patch: two x divs, two y divs, no padding, nine regions of no colour
        ByteBuffer chunk = ByteBuffer.allocate(32 + 4 * 4 + 9 * 4).order(ByteOrder.nativeOrder());
        chunk.put((byte) 1).put((byte) 2).put((byte) 2).put((byte) 9);
        chunk.putInt(0).putInt(0).putInt(0).putInt(0).putInt(0).putInt(0).putInt(0);
        chunk.putInt(x).putInt(x + 1).putInt(y).putInt(y + 1);
        for (int i = 0; i < 9; i++) {
            chunk.putInt(NO_COLOR);
        }
        return new NinePatchDrawable(resources, bitmap, chunk.array(), new Rect(), null);
    }
}
