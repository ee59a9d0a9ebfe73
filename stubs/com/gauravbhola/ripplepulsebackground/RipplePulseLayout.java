/*
 * Stand-in for RipplePulseLayout (com.gauravbhola.ripplepulsebackground, served only from JitPack): a layout whose
 * ripple animation behind its children starts and stops; here the ripple is a translucent circle shown while it runs.
 */
package com.gauravbhola.ripplepulsebackground;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class RipplePulseLayout extends RelativeLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean running;

    public RipplePulseLayout(Context context) {
        this(context, null);
    }

    public RipplePulseLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RipplePulseLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(0x6600E5FF);
        setWillNotDraw(false);
    }

    public void startRippleAnimation() {
        running = true;
        invalidate();
    }

    public void stopRippleAnimation() {
        running = false;
        invalidate();
    }

    public boolean isRippleAnimationRunning() {
        return running;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (running) {
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, paint);
        }
    }
}
