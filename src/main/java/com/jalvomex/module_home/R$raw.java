/*
 * Holds raw resource IDs under type byte 0x13, which are opened as unprocessed byte streams.
 */
package com.jalvomex.module_home;

public final class R$raw {
  public static final int firebase_common_keep = 0x7f130000;

  public static final int keep = 0x7f130001;

  public static final int ps_click_music = 0x7f130002;

  public static final int zxing_beep = 0x7f130003;

  private R$raw() {
  }
}
