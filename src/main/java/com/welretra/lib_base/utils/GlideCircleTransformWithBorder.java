/*
 * Provides a Glide bitmap transformation that cuts an image to a centred circle and can stroke a
 * coloured ring around it. The three-argument constructor converts the border width from dp to
 * pixels and builds the stroke paint. The one-argument constructor leaves both fields unset, which
 * gives a plain circle with no ring.
 */
package com.welretra.lib_base.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.security.MessageDigest;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Glide 添加头像边框
 */
public class GlideCircleTransformWithBorder extends BitmapTransformation {

    private float mBorderWidth;
    private Paint mBorderPaint;

    public GlideCircleTransformWithBorder(Context context) {
    }

    /**
     * @param borderWidth dp
     * @param borderColor rgb : int
     */
    public GlideCircleTransformWithBorder(Context context, int borderWidth, int borderColor) {
        // dp to px uses the system display density: 2 dp at density 3 gives a 6 px stroke.
        mBorderWidth = borderWidth * Resources.getSystem().getDisplayMetrics().density;
        mBorderPaint = new Paint();
        mBorderPaint.setDither(true);
        mBorderPaint.setAntiAlias(true);
        mBorderPaint.setColor(borderColor);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(mBorderWidth);
    }


    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform,
            int outWidth, int outHeight) {
        return circleCrop(pool, toTransform);
    }


    private Bitmap circleCrop(BitmapPool pool, Bitmap source) {
        if (source == null) {
            return null;
        }

        // The square side is the shorter edge minus half the stroke. For a 100x80 source with a 6
        // px stroke, size = (int)(80 - 3) = 77 and the crop starts at x = 11, y = 1.
        int size = (int) (Math.min(source.getWidth(), source.getHeight()) - (mBorderWidth / 2));

        int x = (source.getWidth() - size) / 2;
        int y = (source.getHeight() - size) / 2;
        Bitmap squared = Bitmap.createBitmap(source, x, y, size, size);

        Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // CLAMP shader paints the squared bitmap; drawing a circle of radius size/2 keeps only the
        // disc.
        paint.setShader(new BitmapShader(squared, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        float r = size / 2f;
        canvas.drawCircle(r, r, r, paint);

        if (mBorderPaint != null) {
            // The ring is drawn inward by half the stroke width so the whole stroke stays inside
            // the bitmap. For size 77 and a 6 px stroke: 38.5 - 3 = 35.5, and the stroke spans
            // 32.5 to 38.5.
            float borderRadius = r - mBorderWidth / 2;
            canvas.drawCircle(r, r, borderRadius, mBorderPaint);
        }
        return result;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

    }
}
