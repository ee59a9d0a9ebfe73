package cn.thinkingdata.android.utils;

import android.view.Surface;
import android.view.SurfaceHolder;

/** What the barrage draws on: a Surface (b) of a texture view or the SurfaceHolder (c) of a surface view. */
public final class SurfaceWrapper {
    public final Object b;
    public final Object c;

    public SurfaceWrapper(Surface surface) {
        this.b = surface;
        this.c = null;
    }

    public SurfaceWrapper(SurfaceHolder holder) {
        this.b = holder.getSurface();
        this.c = holder;
    }
}
