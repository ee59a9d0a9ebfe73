/*
 * Moves a list of views across a surface in lanes. Each frame, FrameRenderer clears the canvas,
 * puts waiting items in the first free lane at the entry edge, moves placed items by span pixels
 * while focused, drops items lying fully outside width by height, and draws the rest at their
 * positions. start and release control the RenderThread, and resize makes every item be placed
 * again.
 */
package barrage;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.SystemClock;
import android.view.View;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import barrage.item.BarrageItem;
import cn.thinkingdata.android.utils.SurfaceWrapper;
import common.Direction;

/**
 * Runs a barrage: the queued views travel in lanes across the surface, span pixels a frame, and leave the list once
 * they have crossed it. Items are added on the executor; a render thread draws while a surface exists.
 */
public class BarrageController {

    /** The view's settings (from its attributes) and its surface and size. */
    public static class BarrageConfig {
        /**
         * Right to left is the default, and the switches handle any direction other than the three
         * named cases the same way.
         */
        public Direction direction = Direction.RIGHT_LEFT;
        /**
         * Pixels moved per frame; move raises values below 1 to 1.
         */
        public int span;
        /**
         * Milliseconds the render thread sleeps after each frame when positive, which sets the
         * pace together with span.
         */
        public int sleep;
        /**
         * Minimum milliseconds between two items entering the same lane.
         */
        public int spanTime;
        public int hSpace;
        public int vSpace;
        public SurfaceWrapper surface;
        public int width;
        public int height;

        public BarrageController build() {
            return new BarrageController(this);
        }
    }

    public static final class State {
        public volatile boolean prepared;
    }

    /** Draws one frame; while the window has no focus the items stand still. */
    public final class FrameRenderer implements RenderThread.Renderer {
        /**
         * The render thread reads this every frame; volatile makes a change from another thread
         * visible on the next frame.
         */
        public volatile boolean focused = true;

        public void draw(Canvas canvas) {
            // CLEAR mode wipes the previous frame to fully transparent pixels before anything is
            // drawn.
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            for (BarrageItem item : items) {
                // An item with no free lane is not drawn and tries again next frame.
                if (!item.placed && !place(item)) {
                    continue;
                }
                if (focused) {
                    move(item);
                }
                // Removing inside the loop is allowed because a CopyOnWriteArrayList loop walks a
                // snapshot.
                if (gone(item)) {
                    items.remove(item);
                    continue;
                }
                canvas.save();
                // Views are laid out at 0,0, so translating the canvas is what puts each one at
                // its position.
                canvas.translate(item.x, item.y);
                item.view.draw(canvas);
                canvas.restore();
            }
            if (config.sleep > 0) {
                SystemClock.sleep(config.sleep);
            }
        }
    }

    public final BarrageConfig config;
    public final List<BarrageItem> items = new CopyOnWriteArrayList<>();
    public final State state = new State();
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final FrameRenderer renderer = new FrameRenderer();
    public int width;
    public int height;
    public Direction direction;
    public RenderThread thread;

    public BarrageController(BarrageConfig config) {
        this.config = config;
        this.width = config.width;
        this.height = config.height;
        this.direction = config.direction;
    }

    public void setDirection(Direction direction) {
        this.direction = direction;
    }

    /** Lays out every view not yet measured, at its natural size. */
    public void prepare() {
        for (BarrageItem item : items) {
            View view = item.view;
            // A measured width of 0 counts as not yet measured.
            if (view.getMeasuredWidth() == 0) {
                view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            }
        }
    }

    /** Starts drawing on the configured surface. */
    public void start() {
        // The previous thread is told to stop through running, not waited for, before a new one
        // starts.
        if (thread != null) {
            thread.running = false;
        }
        thread = new RenderThread(config.surface);
        thread.renderer = renderer;
        thread.start();
    }

    /** Stops drawing and drops the items. */
    public void release() {
        if (thread != null) {
            thread.running = false;
            thread = null;
        }
        items.clear();
    }

    /** A new size: items already on their way are placed again. */
    public void resize() {
        for (BarrageItem item : items) {
            item.placed = false;
        }
    }

    /**
     * Up-down and down-up flows stack their lanes across the width; the other flows stack them
     * across the height.
     */
    boolean vertical() {
        return direction == Direction.UP_DOWN || direction == Direction.DOWN_UP;
    }

    /** Puts the item at the entry edge of the first lane whose last item has moved far enough in. */
    boolean place(BarrageItem item) {
        View view = item.view;
        if (view.getMeasuredWidth() == 0) {
            view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        // Lane thickness is the view's size across the flow plus the gap: a 40 px tall item with
        // vSpace 10 in horizontal flow gives 50 px lanes.
        int size = vertical() ? view.getMeasuredWidth() + config.hSpace : view.getMeasuredHeight() + config.vSpace;
        // Both max calls keep at least one lane and avoid division by zero: height 230 with 50 px
        // lanes gives 4 lanes, and an item taller than the surface still gets lane 0.
        int lanes = Math.max(1, (vertical() ? width : height) / Math.max(1, size));
        long now = SystemClock.uptimeMillis();
        for (int lane = 0; lane < lanes; lane++) {
            if (laneFree(lane, now)) {
                item.lane = lane;
                item.startTime = now;
                // This is the offset across the flow; for example, lane 3 of 50 px lanes starts at
                // 150.
                float across = lane * size;
                // The item starts just outside the entry edge, so it slides into view.
                switch (direction) {
                    case LEFT_RIGHT: item.x = -view.getMeasuredWidth(); item.y = across; break;
                    case UP_DOWN: item.x = across; item.y = -view.getMeasuredHeight(); break;
                    case DOWN_UP: item.x = across; item.y = height; break;
                    default: item.x = width; item.y = across; break;
                }
                item.placed = true;
                return true;
            }
        }
        return false;
    }

    boolean laneFree(int lane, long now) {
        for (BarrageItem other : items) {
            if (!other.placed || other.lane != lane) {
                continue;
            }
            // With spanTime 800, for example, the next item waits at least 800 ms after any item
            // already in this lane entered.
            if (now - other.startTime < config.spanTime) {
                return false;
            }
            View v = other.view;
            switch (direction) {
                case LEFT_RIGHT: if (other.x < config.hSpace) return false; break;
                case UP_DOWN: if (other.y < config.vSpace) return false; break;
                case DOWN_UP: if (other.y + v.getMeasuredHeight() + config.vSpace > height) return false; break;
                // The lane is free once the other item's right edge plus hSpace fits within width:
                // a 100 px item at x 500 with hSpace 20 ends at 620, which fits a 640 px surface.
                default: if (other.x + v.getMeasuredWidth() + config.hSpace > width) return false; break;
            }
        }
        return true;
    }

    void move(BarrageItem item) {
        // Items move at least one pixel per frame, so a span of 0 still carries them off the
        // surface.
        int step = Math.max(1, config.span);
        switch (direction) {
            case LEFT_RIGHT: item.x += step; break;
            case UP_DOWN: item.y += step; break;
            case DOWN_UP: item.y -= step; break;
            default: item.x -= step; break;
        }
    }

    boolean gone(BarrageItem item) {
        View v = item.view;
        // The strict comparisons keep a just-placed item, which touches an edge exactly, from
        // counting as gone.
        return item.x + v.getMeasuredWidth() < 0 || item.x > width || item.y + v.getMeasuredHeight() < 0 || item.y > height;
    }
}
