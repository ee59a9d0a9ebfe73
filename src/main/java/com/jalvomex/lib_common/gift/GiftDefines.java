package com.jalvomex.lib_common.gift;

/**
 * 礼物相关常量定义
 */
public class GiftDefines {

    /**
     * 礼物轨道的最大数量限制
     */
    public static final int MAX_GIFT_TRACK = 3;

    /**
     * 轨道存活时间的限制
     */
    public static final long TRACK_ALIVE_TIME_LIMIT = 4 * 1000L;

    /**
     * 连击动画维持存活的时间
     */
    public static final int COMBO_EFFECT_TIME_LIMIT = 2400;

    /**
     * 礼物轨道进出场的动画时间
     */
    public static final int IN_OUT_ANIMATION_DURATION = 400;
    /**
     * 连击过程中，数字飞入的间隔
     */
    public static final int AMOUNT_TEXT_INTERVAL = 350;
}
