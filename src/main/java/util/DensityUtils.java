/*
 * Turns dp into whole pixels by multiplying by the screen density and rounding. For example, 10 dp
 * at density 2.625 is 26.25, which rounds to 26.
 */
package util;

import android.content.Context;
import android.content.res.Resources;

/**
 * Converts dp to pixels on this device's screen.
 */
public final class DensityUtils {
    private DensityUtils() {
    }

    public static int dpToPx(int dp) {
        // This uses the system's display metrics rather than a context's, so it needs no Context.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int dip2px(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
