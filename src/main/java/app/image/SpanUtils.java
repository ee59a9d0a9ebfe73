/*
 * Wraps a string in a SpannableString colored over its whole length, using a color resource id
 * resolved through the given context.
 */
package app.image;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

public final class SpanUtils {

    public static SpannableString colorText(final Context context, final int color, @NonNull final String string) {
        final SpannableString spannableString = new SpannableString(string);
        // Flag 33 is SPAN_EXCLUSIVE_INCLUSIVE, so text later inserted at the end also takes the
        // color.
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, color)), 0, spannableString.length(), 33);
        return spannableString;
    }
}
