/*
 * Image helpers with no shared state: a decode sample-size picker, an EXIF lookup that turns the
 * orientation tag into clockwise degrees, and a JPEG writer.
 */
package media.util;

import app.util.StreamOpener;
import app.util.UriUtils;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.exifinterface.media.ExifInterface;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.InputStream;

public final class ImageUtils {

    /**
     * Picks a decode divisor from the longer side and the short-to-long ratio. Images with a ratio
     * above 0.5625 use fixed steps: 3000x4000 gives a ratio of 0.75, and 4000 < 4990 gives 2.
     * Ratios in (0.5, 0.5625] divide the longer side by 1280, with a floor of 1. Narrower ratios
     * reduce to ceil(minSide / 1280): 1000x4000 gives ceil(4000 / 5120) = 1. A zero side makes the
     * ratio 0, and the result is 0.
     */
    public static int calculateInSampleSize(int width, int height) {
        int ALIGN_NUM = 2;
        // Odd sides are rounded up to even before the ratio is taken, so 1663x1000 is measured as
        // 1664x1000 and lands in the step that returns 2.
        if (width % ALIGN_NUM == 1) {
            width += 1;
        }
        if (height % ALIGN_NUM == 1) {
            height += 1;
        }

        final int minSide = Math.min(width, height);
        final int maxSide = Math.max(width, height);
        final float scale = ((float) minSide) / maxSide;
        if ((scale <= 1 && scale > 0.5625)) {
            if (maxSide < 1664) {
                return 1;
            } else if (maxSide < 4990) {
                return 2;
            } else if (maxSide > 4990 && maxSide < 10240) {
                return 4;
            } else {
                return maxSide / 1280;
            }
        } else if (scale <= 0.5625 && scale > 0.5) {
            int temp = maxSide / 1280;
            return (temp == 0 ? 1 : temp);
        } else {
            return (int) Math.ceil(maxSide / (1280.0 / scale));
        }
    }

    /**
     * Reads EXIF through a stream for a content URI, or directly from a file path. Flip and
     * transpose orientations fall to the default and give 0. Any failure is logged, and the result
     * is also 0.
     */
    public static int getImageRotation(Context context, String filePath) {
        final int kNormal = 0;
        final int kRotate90 = 90;
        final int kRotate180 = 180;
        final int kRotate270 = 270;
        int rotation = kNormal;
        InputStream open = null;
        try {
            ExifInterface exif;
            if (UriUtils.isContentUri(filePath)) {
                open = StreamOpener.openStream(context, Uri.parse(filePath));
                exif = new ExifInterface(open);
            } else {
                exif = new ExifInterface(filePath);
            }
            switch (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotation = kRotate90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotation = kRotate180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotation = kRotate270;
                    break;
                case ExifInterface.ORIENTATION_NORMAL:
                case ExifInterface.ORIENTATION_UNDEFINED:
                default:
                    rotation = kNormal;
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            IoUtils.closeQuietly(open);
        }
        return rotation;
    }

    public static void compressBitmap(Bitmap bitmap, FileOutputStream fos) {
        ByteArrayOutputStream baos = null;
        try {
            baos = new ByteArrayOutputStream();
            // Encodes at JPEG quality 60 straight into fos. fos is closed on every path, so
            // callers must not write to it afterward, and failures are only logged.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 60, fos);
            byte[] byteArray = baos.toByteArray();
            fos.write(byteArray);
            fos.flush();
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            IoUtils.closeQuietly(fos);
            IoUtils.closeQuietly(baos);
        }
    }
}
