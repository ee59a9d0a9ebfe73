/*
 * Wraps a single call that sets which apps may capture audio played with the built attributes.
 */
package androidx.appcompat.widget;

import android.media.AudioAttributes;

/**
 * Static wrapper around `AudioAttributes.Builder.setAllowedCapturePolicy(int)`.
 */
public final class AudioCaptureHelper {

  public static void setAllowedCapturePolicyCompat(AudioAttributes.Builder builder, int capturePolicy) {
    builder.setAllowedCapturePolicy(capturePolicy);
  }
}
