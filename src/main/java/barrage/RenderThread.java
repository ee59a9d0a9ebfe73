/*
 * Runs a drawing loop: start() raises both flags and launches the thread, and each pass with a
 * target locks a canvas, has the frame renderer draw into it under the target's monitor, pads the
 * frame to at least 10 ms, then unlocks and posts it. Passes that are not ready or have no target
 * just sleep 10 ms. Clearing running ends the loop after the current pass.
 */
package barrage;

import android.graphics.Canvas;
import android.view.Surface;
import android.view.SurfaceHolder;

import cn.thinkingdata.android.utils.SurfaceWrapper;

public final class RenderThread extends Thread {
    public final SurfaceWrapper target;
    /**
     * Volatile so that flags changed from another thread are seen at the next loop check.
     */
    public volatile boolean running;
    public RenderThread.Renderer renderer;
    public volatile boolean ready;

    public RenderThread(SurfaceWrapper target) {
        super();
        running = false;
        ready = false;
        this.target = target;
    }

    @Override
    public final void run() {
        Canvas canvas;
        while (this.running) {
            if (this.ready) {
                SurfaceWrapper surfaceTarget;
                SurfaceHolder holder;
                if (this.target != null) {
                    long startTime = System.currentTimeMillis();
                    surfaceTarget = this.target;
                    // A holder from the wrapper is preferred for locking; otherwise the Surface is
                    // locked directly, and the finally block unlocks through the same choice.
                    holder = (SurfaceHolder) surfaceTarget.c;
                    if (holder != null) {
                        canvas = holder.lockCanvas();
                    } else {
                        canvas = ((Surface) surfaceTarget.b).lockCanvas(null);
                    }

                    try {
                        try {
                            synchronized (this.target) {
                                ((BarrageController.FrameRenderer) this.renderer).draw(canvas);
                                // Example: a 4 ms draw sleeps 6 ms more, while a draw taking 10 ms
                                // or longer gets no sleep.
                                int doTime = (int) (System.currentTimeMillis() - startTime);
                                // 每帧至少间隔 10ms
                                if (doTime < 10) {
                                    try {
                                        sleep((long) (10 - doTime));
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        } catch (Exception err) {
                            err.printStackTrace();
                        }
                    } finally {
                        // Posting in finally releases the canvas even when drawing threw.
                        if (canvas != null) {
                            surfaceTarget = this.target;
                            holder = (SurfaceHolder) surfaceTarget.c;
                            if (holder != null) {
                                holder.unlockCanvasAndPost(canvas);
                            } else {
                                ((Surface) surfaceTarget.b).unlockCanvasAndPost(canvas);
                            }
                        }

                    }
                    continue;
                }
            }

            try {
                sleep(10L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public final synchronized void start() {
        // Both flags are set before super.start(), so run() does not exit on its first check.
        this.running = true;
        this.ready = true;
        super.start();
    }

    public interface Renderer {
    }
}
