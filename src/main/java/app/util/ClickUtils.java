package app.util;

import android.os.SystemClock;
import android.view.View;

/**
 * Drops repeated taps: a tap counts as "fast" when it comes within the interval of the previous one.
 */
public final class ClickUtils {

    private static final long DEFAULT_INTERVAL = 500L;

    private static long lastClickTime;
    private static int lastClickId = View.NO_ID;

    /** Set by callers that dedupe taps per gift or per list themselves. */
    public static String lastGiftId;
    public static String lastTag;

    private ClickUtils() {
    }

    public static boolean isFastClick(View view) {
        return isFastClick(view.getId(), DEFAULT_INTERVAL);
    }

    public static boolean isFastViewClick(View view) {
        return isFastClick(view);
    }

    public static boolean isFastClick(long interval) {
        return isFastClick(View.NO_ID, interval);
    }

    /** True when the same view (or any tap, for NO_ID) was tapped less than interval ms ago; the tap is recorded either way. */
    public static synchronized boolean isFastClick(int viewId, long interval) {
        long now = SystemClock.elapsedRealtime();
        boolean fast = viewId == lastClickId && lastClickTime != 0 && now - lastClickTime < interval;
        lastClickTime = now;
        lastClickId = viewId;
        return fast;
    }

    public static boolean isFastDoubleClick(long interval) {
        return isFastClick(interval);
    }

    public static boolean isFastDoubleClick(int viewId, long interval) {
        return isFastClick(viewId, interval);
    }

    public static boolean isRecentClick(long interval) {
        return isFastClick(interval);
    }
}
