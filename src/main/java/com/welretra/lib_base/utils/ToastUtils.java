/*
 * Shows toasts with the application context and sends them to the main thread when the caller is
 * on another thread. Every public method ends in show, which skips null or empty text.
 */
package com.welretra.lib_base.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import util.AppContext;

/**
 * Short messages to the user, from any thread.
 */
public final class ToastUtils {

    /**
     * Bound to the main looper, so posted toasts are made on the UI thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ToastUtils() {
    }

    public static void showShort(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showShort(int resId) {
        // The string is read on the caller's thread; only the toast itself is moved to the main
        // thread.
        showShort(AppContext.get().getString(resId));
    }

    public static void showShort(CharSequence text, int duration) {
        showCustomView(text, duration);
    }

    public static void showShortSafe(int resId) {
        showShort(resId);
    }

    public static void showSucceed(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showFailed(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showCustomView(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showCustomView(CharSequence text, int duration) {
        // Any duration other than LENGTH_LONG, including arbitrary millisecond values, becomes
        // LENGTH_SHORT.
        show(text, duration == Toast.LENGTH_LONG ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
    }

    private static void show(CharSequence text, int duration) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // On the main thread the toast shows right away; from other threads it is posted.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(AppContext.get(), text, duration).show();
        } else {
            MAIN.post(() -> Toast.makeText(AppContext.get(), text, duration).show());
        }
    }
}
