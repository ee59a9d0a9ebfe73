package android.support.v4.media;

import android.util.Log;

import com.welretra.lib_base.utils.JsonUtils;

/**
 * Shared step of the app (R8 outline): logging a reply as JSON after its label.
 */
public final class StringSteps {

    private StringSteps() {
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    public static void logReply(Object reply, StringBuilder label, String tag) {
        Log.d(tag, label.append(JsonUtils.gsonString(reply)).toString());
    }
}
