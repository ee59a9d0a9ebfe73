/*
 * Runs on the Timer's background thread and posts the ad call to the main looper. activity.handler
 * and activity.appInitializer must already be set, or run throws NullPointerException.
 */
package com.jalvomex.module_auth;

import android.util.Log;

import java.util.TimerTask;

public final class WelcomeTimerTask extends TimerTask {

    public final WelcomeActivity activity;

    public WelcomeTimerTask(WelcomeActivity welcomeActivity) {
        super();
        this.activity = welcomeActivity;
    }


    @Override
    public final void run() {
        Log.d("WelcomeActivity", "timerTask is running");
        activity.handler.post(new Runnable() {
            @Override
            public final void run() {
                activity.appInitializer.showAdIfAvailable(activity);
            }
        });
    }
}
