/*
 * Holds integer identifiers for three plural entries as compile-time constants, in a class that
 * cannot be instantiated.
 */
package com.jalvomex.module_user;

public final class R$plurals {
    public static final int exo_controls_fastforward_by_amount_description = 2131886080;
    public static final int exo_controls_rewind_by_amount_description = 2131886081;
    public static final int mtrl_badge_content_description = 2131886082;

    private R$plurals() {
    }
}
