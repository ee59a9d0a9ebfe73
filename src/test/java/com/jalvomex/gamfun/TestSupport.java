package com.jalvomex.gamfun;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.exception.NoRouteFoundException;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Waits for work that crosses threads (the backend, Rx schedulers) while running the main looper. */
public final class TestSupport {
    private TestSupport() {
    }

    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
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

    /** A user's tap: a second after the last one (taps close together on one button are dropped), then what it sets off. */
    public static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The list pulled down and let go, as a user reloads it: the layout's own refresh, its animation run. */
    public static void pullDown(SmartRefreshLayout layout) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // what it showed last has settled
        if (!layout.autoRefresh()) {
            throw new AssertionError("the list can't be pulled down: " + layout.getState());
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The list scrolled past its end, as a user asks for more: the layout's own load-more, its animation run. */
    public static void pullUp(SmartRefreshLayout layout) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // what it showed last has settled
        if (!layout.autoLoadMore()) {
            throw new AssertionError("the list can't load more: " + layout.getState());
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Taps the row at the position, once the list has laid out its rows. */
    public static void tapListItem(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        tap(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /**
     * The app asked ARouter for the route: the route's screen was started, or, while no module of the build serves the
     * route yet, ARouter answered that none matched.
     */
    public static void assertRouteRequested(String path) {
        shadowOf(Looper.getMainLooper()).idle();
        Postcard postcard = ARouter.getInstance().build(path);
        try {
            LogisticsCenter.completion(postcard);
        } catch (NoRouteFoundException notInTheBuild) {
            String toast = ShadowToast.getTextOfLatestToast();
            if (toast == null || !toast.contains(path)) {
                throw new AssertionError("no request for " + path + "; last toast: " + toast);
            }
            return;
        }
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null || !postcard.getDestination().getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("expected " + postcard.getDestination().getName() + ", started " + next);
        }
    }
}
