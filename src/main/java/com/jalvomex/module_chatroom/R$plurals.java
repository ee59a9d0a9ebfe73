/*
 * Holds integer identifiers of plural string resources, which the platform selects by quantity at
 * runtime.
 */
package com.jalvomex.module_chatroom;

public final class R$plurals {
    public static final int exo_controls_fastforward_by_amount_description = 2131886080;
    public static final int exo_controls_rewind_by_amount_description = 2131886081;
    public static final int mtrl_badge_content_description = 2131886082;

    /**
     * Private constructor stops instantiation, so only the static constants are used.
     */
    private R$plurals() {
    }
}
