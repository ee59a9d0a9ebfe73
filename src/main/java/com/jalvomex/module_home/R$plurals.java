/*
 * Holds plural resource IDs under type byte 0x12, which name quantity-dependent string sets
 * resolved together with a count.
 */
package com.jalvomex.module_home;

public final class R$plurals {
  public static final int exo_controls_fastforward_by_amount_description = 0x7f120000;

  public static final int exo_controls_rewind_by_amount_description = 0x7f120001;

  public static final int mtrl_badge_content_description = 0x7f120002;

  private R$plurals() {
  }
}
