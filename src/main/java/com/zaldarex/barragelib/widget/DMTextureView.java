/*
 * A transparent TextureView that reads direction, step, timing and spacing attributes into a
 * BarrageConfig at construction, then builds and starts a BarrageController once its surface
 * texture is available. It listens to its own texture: availability wraps it in a Surface, size
 * changes go to the controller, and destruction releases the Surface and the controller. Window
 * focus is forwarded to the controller's renderer only while a surface exists. The controller is
 * null until the first texture arrives, so getController returns null before then.
 */
package com.zaldarex.barragelib.widget;

import com.zaldarex.barragelib.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;

import cn.thinkingdata.android.utils.SurfaceWrapper;


import util.DensityUtils;

import common.Direction;

import barrage.BarrageController;

public class DMTextureView
        extends TextureView
        implements TextureView.SurfaceTextureListener {
    /**
     * Built anew in onSurfaceTextureAvailable; null before the first texture.
     */
    public BarrageController controller;
    public final BarrageController.BarrageConfig config;
    /**
     * Non-null only between texture availability and destruction; onWindowFocusChanged uses it to
     * tell whether a controller is running.
     */
    public Surface surface;

    public DMTextureView(Context context) {
        this(context, null);
    }

    public DMTextureView(Context context, AttributeSet set) {
        this(context, set, 0);
    }

    public DMTextureView(Context context, AttributeSet set, int defStyle) {
        super(context, set, defStyle);
        setSurfaceTextureListener(this);
        // Non-opaque, so whatever lies behind the view shows where nothing is drawn.
        setOpaque(false);
        TypedArray array = context.obtainStyledAttributes(set, R.styleable.DMTextureView, defStyle, 0);
        Direction direction = Direction.RIGHT_LEFT;
        int value = array.getInt(R.styleable.DMTextureView_dm_direction, direction.value);
        // Values 2, 3 and 4 pick LEFT_RIGHT, UP_DOWN and DOWN_UP; any other value, including the
        // default, keeps RIGHT_LEFT.
        if (value == 2) {
            direction = Direction.LEFT_RIGHT;
        } else if (value == 3) {
            direction = Direction.UP_DOWN;
        } else if (value == 4) {
            direction = Direction.DOWN_UP;
        }
        // Defaults: span 2 dp, spacing 10 dp each, all converted to pixels; sleep and spanTime
        // default to 0.
        int span = array.getDimensionPixelOffset(R.styleable.DMTextureView_dm_span, DensityUtils.dip2px(context, 2.0F));
        int sleep = array.getInteger(R.styleable.DMTextureView_dm_sleep, 0);
        int spanTime = array.getInteger(R.styleable.DMTextureView_dm_span_time, 0);
        int vSpace = array.getDimensionPixelOffset(R.styleable.DMTextureView_dm_v_space, DensityUtils.dip2px(context, 10.0F));
        int hSpace = array.getDimensionPixelOffset(R.styleable.DMTextureView_dm_h_space, DensityUtils.dip2px(context, 10.0F)) ;
        BarrageController.BarrageConfig config = new BarrageController.BarrageConfig();
        config.direction = direction;
        config.span = span;
        config.sleep = sleep;
        config.spanTime = spanTime;
        config.hSpace = hSpace;
        config.vSpace = vSpace;
        this.config = config;
        // Recycled only after every value is read, since the array must not be used afterwards.
        array.recycle();
    }
    public BarrageController getController() {
        return this.controller;
    }

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        this.surface = new Surface(surfaceTexture);
        SurfaceWrapper surfaceWrapper = new SurfaceWrapper(this.surface);

        config.surface = surfaceWrapper;
        this.config.width = width;
        this.config.height = height;

        // The config already holds the XML values, so only surface and size are filled in here
        // before building and starting.
        controller = this.config.build();
        controller.start();
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        Surface surface = this.surface;
        if (surface != null) {
            surface.release();
        }
        this.surface = null;
        this.controller.release();
        // Returning true lets the view release the SurfaceTexture itself.
        return true;
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        // The new size is stored on the controller before resize is called.
        this.controller.width = width;
        this.controller.height = height;
        this.controller.resize();
    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {}

    @Override
    public final void onWindowFocusChanged(boolean s) {
        super.onWindowFocusChanged(s);
        if (this.surface == null) {
            return;
        }
        // Focus gained sets the renderer's focused flag and focus lost clears it.
        if (s) {
            controller.renderer.focused = true;
            return;
        }
        controller.renderer.focused = false;

    }
}
