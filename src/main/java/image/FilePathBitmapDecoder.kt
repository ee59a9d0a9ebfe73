/*
 * Decodes a bitmap from a file path string through the shared BitmapDecoder base and offers one
 * reusable instance.
 */
package image

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.util.BitmapDecoder

class FilePathBitmapDecoder : BitmapDecoder(null) {

    companion object {
        @JvmField
        val instance: FilePathBitmapDecoder = FilePathBitmapDecoder()
    }

    override fun decodeImpl(data: Any, options: BitmapFactory.Options): Bitmap? {
        // Data that is not a String throws ClassCastException.
        val path = data as String
        return BitmapFactory.decodeFile(path, options)
    }
}
