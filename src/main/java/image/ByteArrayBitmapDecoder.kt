/*
 * Decodes a bitmap from a byte array through the shared BitmapDecoder base and offers one reusable
 * instance.
 */
package image

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.util.BitmapDecoder

class ByteArrayBitmapDecoder : BitmapDecoder(null) {

    companion object {
        @JvmField
        val instance: ByteArrayBitmapDecoder = ByteArrayBitmapDecoder()
    }

    override fun decodeImpl(data: Any, options: BitmapFactory.Options): Bitmap? {
        // Data of any other type throws ClassCastException.
        val bytes = data as ByteArray
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options)
    }
}
