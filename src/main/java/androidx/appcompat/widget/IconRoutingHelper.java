/*
 * Wraps three platform calls: setting an Icon's tint mode, adding an AudioTrack routing listener,
 * and setting StaticLayout hyphenation frequency.
 */
package androidx.appcompat.widget;

import android.graphics.PorterDuff;
import android.graphics.drawable.Icon;
import android.media.AudioTrack;
import android.text.StaticLayout;

/**
 * Static wrappers around various platform APIs.
 * 1. `Icon.setTintMode(PorterDuff.Mode)`.
 * 2. `AudioTrack.addOnRoutingChangedListener()`.
 * 3. `StaticLayout.Builder.setHyphenationFrequency()`.
 */
public final class IconRoutingHelper {

    public static void setIconTintMode(Icon icon, PorterDuff.Mode tintMode) {
        icon.setTintMode(tintMode);
    }

    public static void addRoutingChangedListener(AudioTrack track, AudioTrack.OnRoutingChangedListener listener) {
        // The null Handler leaves the choice of callback thread to AudioTrack.
        track.addOnRoutingChangedListener(listener, null);
    }

    public static void applyHyphenationFrequency(StaticLayout.Builder builder, int hyphenationFrequency) {
        // Expects one of the Layout.HYPHENATION_FREQUENCY_* constants.
        builder.setHyphenationFrequency(hyphenationFrequency);
    }
}
