/*
 * Settings for writing an image: size limits, compression format and quality, target directory and
 * file name, plus input and output URIs that stay null until assigned.
 */
package app.image.edit;

import android.graphics.Bitmap;
import android.net.Uri;

public final class ImageSaveOptions {
    public Uri inputUri;
    public Uri outputUri;
    public final int maxWidth;
    public final int maxHeight;
    public final Bitmap.CompressFormat format;
    public final int quality;
    public final String directory;
    public final String fileName;

    /**
     * Arguments map in order to maxWidth, maxHeight, format, quality, directory and fileName.
     */
    public ImageSaveOptions(int i, int i2, Bitmap.CompressFormat compressFormat, int i3, String str, String str2, Dimensions dimensions) {
        this.format = compressFormat;
        this.quality = i3;
        this.maxWidth = i;
        this.maxHeight = i2;
        this.directory = str;
        this.fileName = str2;
    }
}
