/*
 * Resource id constants for four direction names; the private constructor prevents instances.
 */
package com.zaldarex.barragelib;

public final class R$id {
    public static final int down_up = 2131362183;
    public static final int left_right = 2131362620;
    public static final int right_left = 2131363015;
    public static final int up_down = 2131363522;

    private R$id() {
    }
}
