/*
 * Collects form parameters: each write URL-encodes only the value as UTF-8 and appends a
 * "key=value" string to the caller's shared params list.
 */
package app.callbacks

import java.io.IOException
import java.net.URLEncoder
import java.util.Locale

class EncodedParamWriter(val params: ArrayList<String>) : GraphApi.KeyValueWriter {
    @Throws(IOException::class)
    override fun write(key: String?, value: String) {
        val encodedValue = URLEncoder.encode(value, "UTF-8")
        // The key goes in unencoded, and a null key prints as "null", for example "null=a%20b".
        val pair: String = String.format(Locale.US, "%s=%s", key, encodedValue)
        params.add(pair)
    }
}
