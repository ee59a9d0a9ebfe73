/*
 * Provides a Glide transformation that centre-crops to the requested size and then clips the
 * result to a rectangle with selected rounded corners. transform delegates to CenterCrop and then
 * to roundCrop. roundCrop paints the cropped bitmap through a shader onto a pooled bitmap.
 * drawRoundRect maps the CornerType to an eight-value radius array for Path.addRoundRect. equals,
 * hashCode and updateDiskCacheKey all include the radius, the bottom radius and the corner type,
 * so Glide caches each distinct configuration separately.
 */
package com.welretra.lib_base.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import util.AppContext;

import com.bumptech.glide.load.Key;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

/**
 * glide自定义圆角
 */
public class GlideRoundedCornersTransform extends CenterCrop {
    private static final int VERSION = 1;
    /**
     * The disk cache key is prefixed with the package name and VERSION. Changing VERSION changes
     * these bytes, so earlier cached results no longer match.
     */
    private static final String ID = AppContext.get().getPackageName() + "GlideRoundedCornersTransform." +
            VERSION;
    private static final byte[] ID_BYTES = ID.getBytes(Key.CHARSET);

    private int mRadius;
    /**
     * Read only by TOP_BOTTOM_DIFF; the two-argument constructor leaves it 0.
     */
    private int mBottomRadius;
    private CornerType mCornerType;

    public GlideRoundedCornersTransform(int radius, CornerType cornerType) {
        this.mRadius = radius;
        this.mCornerType = cornerType;
    }

    public GlideRoundedCornersTransform(int radius, int bottomRadius, CornerType cornerType) {
        this.mRadius = radius;
        this.mCornerType = cornerType;
        this.mBottomRadius = bottomRadius;
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // CenterCrop first scales and crops to outWidth x outHeight, so the corners are rounded on
        // the final size rather than on the source size.
        Bitmap bitmap = super.transform(pool, toTransform, outWidth, outHeight);
        return roundCrop(pool, bitmap);
    }

    private Bitmap roundCrop(BitmapPool pool, Bitmap source) {
        if (source == null) return null;

        int width = source.getWidth();
        int height = source.getHeight();
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // The shader maps source pixels one to one onto the result, which has the same size. Only
        // the area inside the rounded path gets painted, so the pixels outside it are left
        // untouched.
        paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        drawRoundRect(canvas, paint, new Path(), width, height);

        return result;
    }


    /**
     * 绘制圆形矩形
     *
     * @param canvas   画布
     * @param paint    画笔
     * @param path     路径
     * @param width    矩形宽
     * @param height   矩形高
     */
    private void drawRoundRect(Canvas canvas, Paint paint, Path path, int width, int height) {
        // Radii come in x,y pairs in the order top-left, top-right, bottom-right, bottom-left.
        // That is why BOTTOM_LEFT fills indices 6 and 7. A null mCornerType makes this switch
        // throw NullPointerException.
        switch (mCornerType) {
            case ALL:
                drawPath(new float[]{mRadius, mRadius, mRadius, mRadius, mRadius, mRadius, mRadius, mRadius}, canvas, paint, path, width, height);
                break;
            case TOP_LEFT:
                drawPath(new float[]{mRadius, mRadius, 0, 0, 0, 0, 0, 0}, canvas, paint, path, width, height);
                break;
            case TOP_RIGHT:
                drawPath(new float[]{0, 0, mRadius, mRadius, 0, 0, 0, 0}, canvas, paint, path, width, height);
                break;
            case BOTTOM_LEFT:
                drawPath(new float[]{0, 0, 0, 0, 0, 0, mRadius, mRadius}, canvas, paint, path, width, height);
                break;
            case BOTTOM_RIGHT:
                drawPath(new float[]{0, 0, 0, 0, mRadius, mRadius, 0, 0}, canvas, paint, path, width, height);
                break;
            case TOP:
                drawPath(new float[]{mRadius, mRadius, mRadius, mRadius, 0, 0, 0, 0}, canvas, paint, path, width, height);
                break;
            case BOTTOM:
                drawPath(new float[]{0, 0, 0, 0, mRadius, mRadius, mRadius, mRadius}, canvas, paint, path, width, height);
                break;
            case LEFT:
                drawPath(new float[]{mRadius, mRadius, 0, 0, 0, 0, mRadius, mRadius}, canvas, paint, path, width, height);
                break;
            case RIGHT:
                drawPath(new float[]{0, 0, mRadius, mRadius, mRadius, mRadius, 0, 0}, canvas, paint, path, width, height);
                break;
            case TOP_LEFT_BOTTOM_RIGHT:
                drawPath(new float[]{mRadius, mRadius, 0, 0, mRadius, mRadius, 0, 0}, canvas, paint, path, width, height);
                break;
            case TOP_RIGHT_BOTTOM_LEFT:
                drawPath(new float[]{0, 0, mRadius, mRadius, 0, 0, mRadius, mRadius}, canvas, paint, path, width, height);
                break;
            case TOP_LEFT_TOP_RIGHT_BOTTOM_RIGHT:
                drawPath(new float[]{mRadius, mRadius, mRadius, mRadius, mRadius, mRadius, 0, 0}, canvas, paint, path, width, height);
                break;
            case TOP_RIGHT_BOTTOM_RIGHT_BOTTOM_LEFT:
                drawPath(new float[]{0, 0, mRadius, mRadius, mRadius, mRadius, mRadius, mRadius}, canvas, paint, path, width, height);
                break;
            case TOP_BOTTOM_DIFF:
                drawPath(new float[]{mRadius, mRadius, mRadius, mRadius,
                        mBottomRadius, mBottomRadius, mBottomRadius, mBottomRadius}, canvas, paint, path, width, height);
                break;
            // Reached only by a CornerType constant that has no case above.
            default:
                throw new RuntimeException("RoundedCorners type not belong to CornerType");
        }
    }

    private void drawPath(float[] radius, Canvas canvas, Paint paint, Path path, int width, int height) {
        // A fresh Path is passed in for each draw, so only the one rounded rectangle is on it.
        path.addRoundRect(new RectF(0, 0, width, height), radius, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }


    @Override
    public boolean equals(Object o) {
        if (o instanceof GlideRoundedCornersTransform) {
            GlideRoundedCornersTransform other = (GlideRoundedCornersTransform) o;
            return mRadius == other.mRadius && mBottomRadius == other.mBottomRadius
                    && mCornerType == other.mCornerType;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int hash = ID.hashCode();
        hash = 31 * hash + mRadius;
        hash = 31 * hash + mBottomRadius;
        hash = 31 * hash + (mCornerType == null ? 0 : mCornerType.hashCode());
        return hash;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // Eight bytes hold the two ints in order, followed by the enum name, so every field
        // compared in equals also feeds the disk key.
        messageDigest.update(ByteBuffer.allocate(8).putInt(mRadius).putInt(mBottomRadius).array());
        messageDigest.update(String.valueOf(mCornerType).getBytes(Key.CHARSET));
    }

    public enum CornerType {
        /**
         * 四个角
         */
        ALL,
        TOP_LEFT,
        TOP_RIGHT,
        BOTTOM_LEFT,
        BOTTOM_RIGHT,
        TOP,
        BOTTOM,
        LEFT,
        RIGHT,
        /**
         * 一组对角
         */
        TOP_LEFT_BOTTOM_RIGHT,
        TOP_RIGHT_BOTTOM_LEFT,
        /**
         * 三个角
         */
        TOP_LEFT_TOP_RIGHT_BOTTOM_RIGHT,
        TOP_RIGHT_BOTTOM_RIGHT_BOTTOM_LEFT,
        TOP_BOTTOM_DIFF,
    }
}
