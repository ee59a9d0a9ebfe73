/*
 * Holds integer resource ids for four raw files, consecutive entries 0x7F130000 through
 * 0x7F130003, read as compile-time constants.
 */
package com.jalvomex.module_game;

public final class R$raw {
  public static final int firebase_common_keep = 2131951616;
  
  public static final int keep = 2131951617;
  
  public static final int ps_click_music = 2131951618;
  
  public static final int zxing_beep = 2131951619;
  
  private R$raw() {}
}
