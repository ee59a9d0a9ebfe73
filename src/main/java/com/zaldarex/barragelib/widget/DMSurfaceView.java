/*
 * Draws barrage items on a transparent SurfaceView placed above the window, with a
 * BarrageController set up from the view's XML attributes. The constructor reads direction,
 * spacing and timing into a BarrageConfig and builds the controller. The SurfaceHolder callbacks
 * then pass the surface, its size changes and its destruction to that controller.
 */
package com.zaldarex.barragelib.widget;

import com.zaldarex.barragelib.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PixelFormat;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import cn.thinkingdata.android.utils.SurfaceWrapper;

import common.Direction;

import barrage.BarrageController;

import util.DensityUtils;

/**
 * The barrage on a SurfaceView: its controller takes items at once and draws them while the surface exists.
 */
public class DMSurfaceView extends SurfaceView implements SurfaceHolder.Callback {
    /**
     * Public and final, so callers add items through it directly; it is built once per view.
     */
    public final BarrageController controller;

    public DMSurfaceView(Context context) {
        this(context, null);
    }

    public DMSurfaceView(Context context, AttributeSet set) {
        this(context, set, 0);
    }

    public DMSurfaceView(Context context, AttributeSet set, int defStyle) {
        super(context, set, defStyle);
        TypedArray array = context.obtainStyledAttributes(set, R.styleable.DMSurfaceView, defStyle, 0);
        BarrageController.BarrageConfig config = new BarrageController.BarrageConfig();
        // Reads the attribute as an int, with RIGHT_LEFT's value (1) as the default.
        int value = array.getInt(R.styleable.DMSurfaceView_dm_direction, Direction.RIGHT_LEFT.value);
        // Picks the Direction whose value matches. With no match, config.direction stays as
        // BarrageConfig set it.
        for (Direction direction : Direction.values()) {
            if (direction.value == value) {
                config.direction = direction;
            }
        }
        // When an attribute is absent: span is 2 dp, sleep 0, spanTime 0, and the vertical and
        // horizontal spaces 10 dp each, all converted to pixels.
        config.span = array.getDimensionPixelOffset(R.styleable.DMSurfaceView_dm_span, DensityUtils.dip2px(context, 2.0F));
        config.sleep = array.getInteger(R.styleable.DMSurfaceView_dm_sleep, 0);
        config.spanTime = array.getInteger(R.styleable.DMSurfaceView_dm_span_time, 0);
        config.vSpace = array.getDimensionPixelOffset(R.styleable.DMSurfaceView_dm_v_space, DensityUtils.dip2px(context, 10.0F));
        config.hSpace = array.getDimensionPixelOffset(R.styleable.DMSurfaceView_dm_h_space, DensityUtils.dip2px(context, 10.0F));
        // Released only after every attribute has been read.
        array.recycle();
        controller = config.build();
        // Draws the surface above the window, and the translucent format lets areas with no items
        // show what is beneath.
        setZOrderOnTop(true);
        getHolder().setFormat(PixelFormat.TRANSLUCENT);
        getHolder().addCallback(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Wraps the new holder and stores it in the config, then starts the controller.
        controller.config.surface = new SurfaceWrapper(holder);
        controller.start();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // Passes the surface's pixel size to the controller before asking it to resize.
        controller.width = width;
        controller.height = height;
        controller.resize();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        controller.release();
    }
}
