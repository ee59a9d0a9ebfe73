package com.jalvomex.gamfun;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.util.function.BooleanSupplier;

/** Waits for work that crosses threads (the backend, Rx schedulers) while running the main looper. */
public final class TestSupport {
    private TestSupport() {
    }

    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Starts the screen the host asked for a result from (its intent as sent), as Android would. */
    public static Activity startedForResult(Activity host) {
        Intent intent = shadowOf(host).peekNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(LauncherTest.launchClass(intent), intent).setup().get();
    }

    /** Hands the finished screen's result back to the host that started it. */
    public static void returnResult(Activity host, Activity screen) {
        ShadowActivity shadow = shadowOf(host);
        ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
        ShadowActivity result = shadowOf(screen);
        shadow.receiveResult(started.intent, result.getResultCode(), result.getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the screen the host asked for a result from, which answers by itself, and hands its answer back. */
    public static void answerForResult(Activity host) {
        returnResult(host, startedForResult(host));
    }
}
