package android.support.v4.media;

import android.util.Log;

/**
 * Shared step of the app (R8 outline): debug logging of a built message.
 */
public final class ArouterServiceLocator {

    private ArouterServiceLocator() {
    }

    public static void appendAndLog(StringBuilder builder, String value, String tag) {
        Log.d(tag, builder.append(value).toString());
    }
}
