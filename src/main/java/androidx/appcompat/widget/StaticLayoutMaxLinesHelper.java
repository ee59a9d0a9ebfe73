/*
 * Wraps the call that limits a StaticLayout to a given number of lines.
 */
package androidx.appcompat.widget;

import android.text.StaticLayout;

/**
 * Static wrapper around `StaticLayout.Builder.setMaxLines()`.
 */
public final class StaticLayoutMaxLinesHelper {

    public static void applyMaxLines(StaticLayout.Builder builder, int lines) {
        // Lines beyond the limit are dropped; ellipsizing shows on the last kept line.
        builder.setMaxLines(lines);
    }
}
