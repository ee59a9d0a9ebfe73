/*
 * Holds three consecutive integer resource ids for plural strings. The private constructor keeps
 * the class a pure holder of constants.
 */
package com.jalvomex.module_auth;

public final class R$plurals {
    public static final int exo_controls_fastforward_by_amount_description = 2131886080;

    public static final int exo_controls_rewind_by_amount_description = 2131886081;

    public static final int mtrl_badge_content_description = 2131886082;

    private R$plurals() {
    }
}
