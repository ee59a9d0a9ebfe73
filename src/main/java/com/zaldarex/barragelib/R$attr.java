/*
 * Integer resource ids for the six custom XML attributes used by the barrage views; the private
 * constructor prevents instances.
 */
package com.zaldarex.barragelib;

public final class R$attr {
    public static final int dm_direction = 2130969064;
    public static final int dm_h_space = 2130969065;
    public static final int dm_sleep = 2130969066;
    public static final int dm_span = 2130969067;
    public static final int dm_span_time = 2130969068;
    public static final int dm_v_space = 2130969069;

    private R$attr() {
    }
}
