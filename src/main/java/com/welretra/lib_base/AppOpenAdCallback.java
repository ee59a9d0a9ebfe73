package com.welretra.lib_base;

import android.app.Activity;
import android.util.Log;

import androidx.annotation.NonNull;

import com.jalvomex.module_auth.WelcomeActivity;
import com.jalvomex.module_auth.WelcomeStartCallback;

import observer.FailedMessageObserver;

import h5.a_2;
import h5.i_2;

/**
 * Forwards full-screen ad events to the manager and, when one is set, to the welcome screen's
 * status listener.
 */
public final class AppOpenAdCallback extends i_2 {
    public final BaseApplication.AppOpenAdManager manager;
    public final BaseApplication.AdDismissCallback listener;
    public final Activity activity;
    public AppOpenAdCallback(BaseApplication.AppOpenAdManager  manager,
    BaseApplication.AdDismissCallback listener, Activity activity
    ) {
        super();
        this.manager = manager;
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public final void a() {
        Log.d("AppOpenAdManager", "Ad dismissed fullscreen content.");
        FailedMessageObserver statusListener = manager.statusListener;
        if (statusListener != null) {
            // statusListener must be a WelcomeStartCallback. Any other implementation throws
            // ClassCastException here.
            WelcomeStartCallback callback = (WelcomeStartCallback) statusListener;
            Log.d("WelcomeActivity", "OpenAdStatusListener is onOpenAdClose");
            WelcomeActivity welcomeActivity = callback.activity;
            welcomeActivity.handleOpenAdEvent();
            WelcomeActivity.proceedAfterOpenAd(welcomeActivity);
        }
        // Reset before the listener and loadAd run, so both see no ad as showing.
        manager.appOpenAd = null;
        manager.isShowingAd = false;
        listener.onAdDismissed();

        // Preload the next ad
        manager.loadAd(activity);
    }

    @Override
    public final void b(@NonNull a_2 error) {
        Log.d("AppOpenAdManager", error.b);
        FailedMessageObserver statusListener = manager.statusListener;
        if (statusListener != null) {
            WelcomeStartCallback callback = (WelcomeStartCallback) statusListener;
            Log.d("WelcomeActivity", "OpenAdStatusListener is onOpenAdLoadFailed");
            WelcomeActivity welcomeActivity = callback.activity;
            welcomeActivity.handleOpenAdEvent();
            WelcomeActivity.proceedAfterOpenAd(welcomeActivity);
        }
        manager.appOpenAd = null;
        manager.isShowingAd = false;
        listener.onAdDismissed();

        // Preload the next ad
        manager.loadAd(activity);
    }

    @Override
    public final void c() {
        Log.d("AppOpenAdManager", "Ad showed fullscreen content.");
        FailedMessageObserver statusListener = manager.statusListener;
        if (statusListener != null) {
            WelcomeStartCallback callback = (WelcomeStartCallback) statusListener;
            Log.d("WelcomeActivity", "OpenAdStatusListener is onOpenAdShow");
            callback.activity.handleOpenAdEvent();
        }
    }
}
