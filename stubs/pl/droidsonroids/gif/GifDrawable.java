/*
 * Stand-in for android-gif-drawable (pl.droidsonroids.gif): the library is served, but its decoder is native code
 * that the JVM can't load. This drawable reads the GIF's frame count and frame delays itself, shows the first frame
 * (decoded by the platform), and plays for the GIF's own duration: each loop ends on time and tells its listeners;
 * a loop count of 0 plays forever.
 */
package pl.droidsonroids.gif;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class GifDrawable extends Drawable implements Animatable {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<AnimationListener> listeners = new CopyOnWriteArrayList<>();
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Bitmap firstFrame;
    private final int frames;
    private final int duration;
    /**
     * Starts at 0, so in this stub a drawable loops forever until setLoopCount is called, while
     * the real GifDrawable takes its loop count from the GIF's own application extension block.
     */
    private int loopCount;
    private int loop;
    private boolean running;
    private boolean recycled;
    private final Runnable loopEnd = this::onLoopEnd;

    public GifDrawable(Resources res, int id) throws IOException {
        this(read(res.openRawResource(id)));
    }

    public GifDrawable(byte[] bytes) throws IOException {
        int[] info = parse(bytes);
        frames = info[0];
        duration = info[1];
        firstFrame = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /** Whether the bytes start as a GIF does. */
    static boolean isGif(byte[] bytes) {
        return bytes.length > 6 && bytes[0] == 'G' && bytes[1] == 'I' && bytes[2] == 'F' && bytes[3] == '8';
    }

    static byte[] read(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = input.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    /** {frame count, total duration in ms} from the GIF's blocks (10 ms for frames without a delay, as browsers do). */
    private static int[] parse(byte[] b) throws IOException {
        if (!isGif(b)) {
            throw new IOException("not a GIF");
        }
        int p = 13;
        if ((b[10] & 0x80) != 0) {
            p += 3 * (1 << ((b[10] & 7) + 1));
        }
        int frames = 0, duration = 0, delay = 0;
        while (p < b.length) {
            int block = b[p++] & 0xff;
            if (block == 0x3B) {
                break;
            } else if (block == 0x21) {
                int label = b[p++] & 0xff;
                if (label == 0xF9) {
                    delay = ((b[p + 2] & 0xff) | (b[p + 3] & 0xff) << 8) * 10;
                }
                p = skipSubBlocks(b, p);
            } else if (block == 0x2C) {
                int flags = b[p + 8] & 0xff;
                p += 9;
                if ((flags & 0x80) != 0) {
                    p += 3 * (1 << ((flags & 7) + 1));
                }
                p = skipSubBlocks(b, p + 1);
                frames++;
                duration += delay > 0 ? delay : 10;
                delay = 0;
            } else {
                throw new IOException("broken GIF");
            }
        }
        return new int[]{frames, duration};
    }

    private static int skipSubBlocks(byte[] b, int p) {
        while (p < b.length && b[p] != 0) {
            p += (b[p] & 0xff) + 1;
        }
        return p + 1;
    }

    public void setLoopCount(int loopCount) {
        // This stub keeps any int without checking it, while the real GifDrawable throws
        // IllegalArgumentException for a count outside 0 to 65535.
        this.loopCount = loopCount;
    }

    public int getLoopCount() {
        return loopCount;
    }

    public int getNumberOfFrames() {
        return frames;
    }

    public int getDuration() {
        return duration;
    }

    public void addAnimationListener(AnimationListener listener) {
        listeners.add(listener);
    }

    public boolean removeAnimationListener(AnimationListener listener) {
        return listeners.remove(listener);
    }

    @Override
    public void start() {
        if (running || recycled) {
            return;
        }
        running = true;
        loop = 0;
        handler.postAtTime(loopEnd, this, SystemClock.uptimeMillis() + duration);
    }

    private void onLoopEnd() {
        int ended = loop++;
        boolean last = loopCount != 0 && loop >= loopCount;
        if (last) {
            running = false;
        } else {
            handler.postAtTime(loopEnd, this, SystemClock.uptimeMillis() + duration);
        }
        for (AnimationListener listener : listeners) {
            listener.onAnimationCompleted(ended);
        }
    }

    @Override
    public void stop() {
        running = false;
        handler.removeCallbacksAndMessages(this);
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    public void recycle() {
        stop();
        recycled = true;
        if (firstFrame != null) {
            firstFrame.recycle();
        }
    }

    public boolean isRecycled() {
        return recycled;
    }

    @Override
    public void draw(Canvas canvas) {
        if (firstFrame != null && !recycled) {
            canvas.drawBitmap(firstFrame, null, getBounds(), paint);
        }
    }

    @Override
    public int getIntrinsicWidth() {
        return firstFrame == null ? -1 : firstFrame.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return firstFrame == null ? -1 : firstFrame.getHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
