/*
 * Groups several small single-purpose implementations in one class. They are an extractor factory
 * that returns a fresh FormatExtractor, a rebuild of an object from a Bundle, a listener callback
 * that reports a fixed timeout error, a consumer that releases a held object, and a JSON parse
 * hook that delegates to JsonValueReader. The instance methods keep no fields, so one instance can
 * serve every role. The companion adds a formatter over a prefix of an argument array and a lookup
 * from an int state to its name.
 */
package androidx.test.core.view

import android.net.Uri
import android.os.Bundle
import android.util.JsonReader
import c8.JsonValueReader
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoTimeoutException
import com.google.android.exoplayer2.g_2
import com.google.android.exoplayer2.k1_2
import com.google.android.exoplayer2.source.o_2
import com.google.android.exoplayer2.w1_2
import d5.ListenerNotifier
import d5.ValueConsumer
import java.util.Arrays
import m3.MediaExtractor
import m3.MediaExtractorFactory
import w3.FormatExtractor

class a_2 : ListenerNotifier.Callback, g_2.a_2, MediaExtractorFactory, ValueConsumer, JsonValueReader.Parser {
    /**
     * Each call builds a new array holding a new extractor, so callers never share extractor
     * instances.
     */
    fun a(): Array<MediaExtractor> {
        return arrayOf(FormatExtractor())
    }

    /**
     * The uri and map are ignored, so every source gets the same single extractor from a().
     */
    override fun create(uri: Uri, map: Map<*, *>): Array<MediaExtractor> {
        return a()
    }

    /**
     * Each field has a default for a missing key (index 0, position 0, not a placeholder), so a
     * partial Bundle still yields an object.
     */
    override fun e(bundle: Bundle): g_2 {
        val index = bundle.getInt(w1_2.b_2.r, 0)
        val durationUs = bundle.getLong(w1_2.b_2.x, -9223372036854775807L)
        val positionUs = bundle.getLong(w1_2.b_2.y, 0L)
        val isPlaceholder = bundle.getBoolean(w1_2.b_2.H, false)
        val adBundle = bundle.getBundle(w1_2.b_2.I)
        // With no nested bundle stored, the shared instance g is used instead of decoding a new
        // one.
        val ads =
            if (adBundle != null) com.google.android.exoplayer2.source.ads.a_2.J.e(adBundle) as com.google.android.exoplayer2.source.ads.a_2 else com.google.android.exoplayer2.source.ads.a_2.g
        val sequentialMediaPeriods = w1_2.b_2()
        // The first two arguments are passed as null, so only the values read from the bundle fill
        // the result.
        sequentialMediaPeriods.h(null, null, index, durationUs, positionUs, ads, isPlaceholder)
        return sequentialMediaPeriods
    }

    /**
     * A listener of any other type throws ClassCastException here, and a new exception is built on
     * each call.
     */
    override fun invoke(listener: Any?) {
        val playerListener = listener as k1_2.c_2
        val errorCause =
            ExoPlaybackException(2, ExoTimeoutException(1), 1003)
        playerListener.onPlayerError(errorCause)
    }

    override fun accept(value: Any?) {
        val holder = value as o_2.b_2
        holder.b.release()
    }

    override fun parse(reader: JsonReader): Any? {
        return JsonValueReader.readValue(reader)
    }

    companion object {
        @JvmStatic
        fun b(args: Array<Any?>, length: Int, format: String, methodName: String): String {
            return String.format(format, *Arrays.copyOf(args, length))
        }

        @JvmStatic
        fun f(state: Int): String {
            return when (state) {
                1 -> return "INITIALIZE"
                2 -> return "RESOURCE_CACHE"
                3 -> return "DATA_CACHE"
                4 -> return "SOURCE"
                5 -> return "ENCODE"
                6 -> return "FINISHED"
                else -> return "null"
            }
        }
    }
}
