/*
 * Stand-in for the SVGA animation player (SVGAPlayer-Android, not served here; an animation renderer is not
 * rebuilt). The parser reads the whole .svga file (from a URL or a stream) off the main thread and hands back an
 * entity holding its bytes, on the main thread; an empty or unreadable file is an error.
 */
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Collections;
import java.util.List;

public class SVGAParser {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public SVGAParser(Context context) {
    }

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    public interface PlayCallback {
        void onPlay(List<File> files);
    }

    public void decodeFromURL(URL url, ParseCompletion callback, PlayCallback playCallback) {
        new Thread(() -> {
            try (InputStream in = url.openStream()) {
                deliver(read(in), callback, playCallback);
            } catch (IOException e) {
                MAIN.post(callback::onError);
            }
        }, "svga-parser").start();
    }

    public void decodeFromInputStream(InputStream inputStream, String cacheKey, ParseCompletion callback,
                                      boolean closeInputStream, PlayCallback playCallback, String alias) {
        new Thread(() -> {
            try {
                deliver(read(inputStream), callback, playCallback);
            } catch (IOException e) {
                MAIN.post(callback::onError);
            } finally {
                if (closeInputStream) {
                    try {
                        inputStream.close();
                    } catch (IOException ignored) {
                        // already read
                    }
                }
            }
        }, "svga-parser").start();
    }

    private static void deliver(byte[] bytes, ParseCompletion callback, PlayCallback playCallback) {
        MAIN.post(() -> {
            if (bytes.length == 0) {
                callback.onError();
                return;
            }
            callback.onComplete(new SVGAVideoEntity(bytes));
            if (playCallback != null) {
                playCallback.onPlay(Collections.emptyList());
            }
        });
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
