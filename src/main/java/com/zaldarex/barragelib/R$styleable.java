/*
 * Styleable arrays and index constants for the two barrage views' custom attributes. Each array
 * lists the six ids from R$attr in the same order, and each index is a position in that array, so
 * DMTextureView_dm_sleep = 2 selects the third id.
 */
package com.zaldarex.barragelib;

public final class R$styleable {
    public static final int DMSurfaceView_dm_direction = 0;
    public static final int DMSurfaceView_dm_h_space = 1;
    public static final int DMSurfaceView_dm_sleep = 2;
    public static final int DMSurfaceView_dm_span = 3;
    public static final int DMSurfaceView_dm_span_time = 4;
    public static final int DMSurfaceView_dm_v_space = 5;
    public static final int[] DMSurfaceView = {2130969064, 2130969065, 2130969066, 2130969067, 2130969068, 2130969069};
    public static final int DMTextureView_dm_direction = 0;
    public static final int DMTextureView_dm_h_space = 1;
    public static final int DMTextureView_dm_sleep = 2;
    public static final int DMTextureView_dm_span = 3;
    public static final int DMTextureView_dm_span_time = 4;
    public static final int DMTextureView_dm_v_space = 5;
    /**
     * Same contents as DMSurfaceView, so indexes 0 to 5 mean the same attribute in both.
     */
    public static final int[] DMTextureView = {2130969064, 2130969065, 2130969066, 2130969067, 2130969068, 2130969069};

    private R$styleable() {
    }
}
