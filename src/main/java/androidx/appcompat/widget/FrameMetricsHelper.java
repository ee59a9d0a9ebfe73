package androidx.appcompat.widget;

import android.view.FrameMetrics;

/**
 * Static wrapper that reads a single metric from {@link FrameMetrics}.
 */
public final class FrameMetricsHelper {

    public static long readFrameMetric(FrameMetrics metrics) {
        // The metric id is fixed at 3, so callers cannot read any other metric through this
        // method.
        return metrics.getMetric(3);
    }
}
