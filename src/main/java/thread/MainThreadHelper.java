/*
 * Keeps one Handler bound to the main looper for the whole process, so work posted through it runs
 * on the UI thread.
 */
package thread;

import android.os.Handler;
import android.os.Looper;

/** Runs work on the main thread. */
public final class MainThreadHelper {
    private static final MainThreadHelper INSTANCE = new MainThreadHelper();

    public final Handler handler = new Handler(Looper.getMainLooper());

    public static MainThreadHelper getInstance() {
        return INSTANCE;
    }
}
