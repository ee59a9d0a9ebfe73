/*
 * Reacts to the full-screen lifecycle of an app-open ad owned by BaseApplication.AppOpenAdManager.
 * When the ad shows, it stops the welcome screen's timer. When the ad is dismissed or fails to
 * show, it stops that timer, runs the welcome screen's login check and navigation, clears the
 * manager's current ad and showing flag, notifies the dismiss listener, and starts loading the
 * next ad. The manager's statusListener is shared state; when it is set, it must be a
 * WelcomeStartCallback, because each handler casts it to that type.
 */
package com.welretra.lib_base;

import android.app.Activity;
import android.util.Log;

import androidx.annotation.NonNull;

import com.jalvomex.module_auth.WelcomeActivity;
import com.jalvomex.module_auth.WelcomeStartCallback;

import ads.AdStatusListener;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AppOpenAdCallback extends FullScreenContentCallback {
    public final BaseApplication.AppOpenAdManager manager;
    public final BaseApplication.AppOpenAdManager.AdDismissCallback listener;
    public final Activity activity;
    /**
     * Holds the manager whose ad state is reset after each ad, the listener told about dismissal,
     * and the activity passed back to loadAd for the next ad.
     */
    public AppOpenAdCallback(BaseApplication.AppOpenAdManager  manager,
    BaseApplication.AppOpenAdManager.AdDismissCallback listener, Activity activity
    ) {
        super();
        this.manager = manager;
        this.listener = listener;
        this.activity = activity;
    }

    /**
     * The manager's ad reference and isShowingAd flag are reset before the listener and loadAd
     * run, so both see a manager with no current ad that is not showing one.
     */
    @Override
    public final void onAdDismissedFullScreenContent() {
        Log.d("AppOpenAdManager", "Ad dismissed fullscreen content.");
        AdStatusListener statusListener = manager.statusListener;
        if (statusListener != null) {
            WelcomeStartCallback callback = (WelcomeStartCallback) statusListener;
            Log.d("WelcomeActivity", "OpenAdStatusListener is onOpenAdClose");
            WelcomeActivity welcomeActivity = callback.activity;
            welcomeActivity.cancelTimer();
            WelcomeActivity.checkLoginAndNavigate(welcomeActivity);
        }
        manager.appOpenAd = null;
        manager.isShowingAd = false;
        listener.onAdDismissed();

        // Preload the next ad
        manager.loadAd(activity);
    }

    /**
     * A show failure is handled exactly like a dismissal: same navigation, state reset, listener
     * call and preload. Code waiting on onAdDismissed is therefore released in both cases.
     */
    @Override
    public final void onAdFailedToShowFullScreenContent(@NonNull AdError error) {
        Log.d("AppOpenAdManager", error.getMessage());
        AdStatusListener statusListener = manager.statusListener;
        if (statusListener != null) {
            WelcomeStartCallback callback = (WelcomeStartCallback) statusListener;
            Log.d("WelcomeActivity", "OpenAdStatusListener is onOpenAdLoadFailed");
            WelcomeActivity welcomeActivity = callback.activity;
            welcomeActivity.cancelTimer();
            WelcomeActivity.checkLoginAndNavigate(welcomeActivity);
        }
        manager.appOpenAd = null;
        manager.isShowingAd = false;
        listener.onAdDismissed();

        // Preload the next ad
        manager.loadAd(activity);
    }

    /**
     * Only stops the welcome screen's timer; the manager's ad reference and showing flag stay
     * unchanged until dismissal or failure resets them.
     */
    @Override
    public final void onAdShowedFullScreenContent() {
        Log.d("AppOpenAdManager", "Ad showed fullscreen content.");
        AdStatusListener statusListener = manager.statusListener;
        if (statusListener != null) {
            WelcomeStartCallback callback = (WelcomeStartCallback) statusListener;
            Log.d("WelcomeActivity", "OpenAdStatusListener is onOpenAdShow");
            callback.activity.cancelTimer();
        }
    }
}
