package com.welretra.lib_base

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import ads.AdStatusListener
import appsetup.ComponentCallbacksImpl
import com.blankj.utilcode.util.Utils
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import com.jalvomex.module_auth.WelcomeActivity
import com.jalvomex.module_auth.WelcomeStartCallback
import com.jalvomex.module_auth.WelcomeTimerTask
import com.welretra.lib_base.utils.ActivityManager
import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import util.AppContext
import java.util.Date
import java.util.Timer

/**
 * Registers itself for activity callbacks and as a process lifecycle observer, so it can track the
 * visible activity and show an app open ad on each return to the foreground.
 */
open class BaseApplication : Application(), Application.ActivityLifecycleCallbacks, LifecycleObserver {
    lateinit var appOpenAdManager: AppOpenAdManager
    lateinit var currentActivity: Activity

    override fun onCreate() {
        super.onCreate()
        // Set first because the router setup and the AppContext and AppInitializer calls below all
        // read instance.
        instance = this
        registerActivityLifecycleCallbacks(this)
        // Initialize ARouter.
        ARouter.init(instance)
        AppContext.init(instance)
        Utils.init(instance)
        registerComponentCallbacks(ComponentCallbacksImpl(this))
        // Every refresh layout pulls down with the classic header and loads more with the classic footer.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> ClassicsHeader(context) }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> ClassicsFooter(context) }


        //------------------Ad-----------------------
        // Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(this, MobileAdsInitListener())


        // onMoveToForeground reads appOpenAdManager and currentActivity, which are both lateinit,
        // so both must be assigned before the first ON_START reaches it.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        // One manager per process, so its loading, showing and expiry state carries over between
        // foreground transitions.
        appOpenAdManager = AppOpenAdManager()

    }

    /** Interface definition for a callback to be invoked when an app open ad is complete. */
    interface AdCallback {
        fun onAdDismissed()
    }

    /** AppOpenAdManager loads and shows app open ads. */
    class AppOpenAdManager {

        class AdDismissCallback : AdCallback {
            override fun onAdDismissed() {}
        }

        /** Keep track of the app open ad. */
        @JvmField
        var appOpenAd: AppOpenAd? = null
        @JvmField
        var statusListener: AdStatusListener? = null

        /** Flag to avoid loading the ad multiple times. */
        var isLoadingAd = false

        /** Flag to avoid showing the ad multiple times. */
        @JvmField
        var isShowingAd = false

        /** Keep track of the time an app open ad was loaded. (timeout) */
        var loadTime: Long = 0


        /** Request an ad. */
        fun loadAd(context: Context) {
            // Do not load ad if there is an unused ad or one is already loading.
            if (isLoadingAd || isAdAvailable()) {
                return
            }

            // Set before the asynchronous load so that repeated calls return early. Both load
            // callbacks clear it.
            isLoadingAd = true
            val request = AdRequest.Builder().build()
            AppOpenAd.load(
                context, "ca-app-pub-0000000000000000/0000000000",
                request,
                object : AppOpenAd.AppOpenAdLoadCallback() {
                    // If a welcome screen is listening, its timer is started at most once (guarded
                    // by timerStarted). The task first runs after 500 ms and then every 500 ms.
                    override fun onAdLoaded(ad: AppOpenAd) {
                        Log.d(LOG_TAG, "Ad was loaded.")
                        val listener = statusListener
                        if (listener != null) {
                            // A non-null statusListener must be a WelcomeStartCallback, or this
                            // cast throws.
                            val callback = listener as WelcomeStartCallback
                            Log.d("WelcomeActivity", "OpenAdStatusListener is onOpenAdLoaded")
                            val welcomeActivity = callback.activity
                            if (!welcomeActivity.timerStarted) {
                                if (welcomeActivity.timer == null) {
                                    welcomeActivity.timer = Timer()
                                }
                                welcomeActivity.timerStarted = true
                                welcomeActivity.timer!!.schedule(WelcomeTimerTask(welcomeActivity), 500L, 500L)
                            }
                        }
                        appOpenAd = ad
                        isLoadingAd = false
                        // Expiry in isAdAvailable is measured from this timestamp.
                        loadTime = Date().time
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        Log.d(LOG_TAG, loadAdError.message)
                        val listener = statusListener
                        if (listener != null) {
                            val callback = listener as WelcomeStartCallback
                            Log.d("WelcomeActivity", "OpenAdStatusListener is onOpenAdLoadFailed")
                            val welcomeActivity = callback.activity
                            // On failure the welcome screen stops waiting and moves on. appOpenAd
                            // is left unchanged.
                            welcomeActivity.cancelTimer()
                            WelcomeActivity.checkLoginAndNavigate(welcomeActivity)
                        }
                        isLoadingAd = false
                    }
                }
            )

        }

        /** Check if ad exists and can be shown. */
        fun isAdAvailable(): Boolean {
            // 1000 * 60 * 60 * 4 = 14,400,000 ms, which fits in an Int. An ad loaded at time t can
            // be used until t + 14,399,999 ms. With no ad loaded this is false, whatever loadTime
            // holds.
            return appOpenAd != null && Date().time - loadTime < (1000 * 60 * 60 * 4) // Expire the Ads after Four Hours
        }

        /**
         * Show the ad if one isn't already showing.
         *
         * @param activity the activity that shows the app open ad
         */
        fun showAdIfAvailable(activity: Activity) {
            // Only show ad if there is not already an app open ad currently showing
            // and an ad is available.
            val adDismissCallback = AdDismissCallback()
            // A second call while an ad is on screen only tells the welcome screen to stop
            // waiting. It does not start another show.
            if (isShowingAd) {
                Log.d(LOG_TAG, "The app open ad is already showing.")
                val listener = statusListener
                if (listener != null) {
                    val callback = listener as WelcomeStartCallback
                    Log.d("WelcomeActivity", "OpenAdStatusListener is onOpenAdShow")
                    callback.activity.cancelTimer()
                }
                return
            }
            if (!isAdAvailable()) {
                Log.d(LOG_TAG, "The app open ad is not ready yet.")
                // This call never shows an ad. It starts a load, and the loaded ad is shown on a
                // later call.
                loadAd(activity)
                return
            }

            // The callback is attached before show(). isShowingAd is set before show() so that
            // onActivityStarted leaves currentActivity on the app's own screen while the ad is up.
            appOpenAd!!.fullScreenContentCallback = AppOpenAdCallback(this, adDismissCallback, activity)
            isShowingAd = true
            appOpenAd!!.show(activity)
        }
    }

    /**
     * Show the Ad only if it isn't showing and the current activity isn't an ad
     * Activity.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    open fun onMoveToForeground() {
        // Relies on onActivityStarted having already assigned currentActivity. Otherwise this
        // throws UninitializedPropertyAccessException.
        appOpenAdManager.showAdIfAvailable(currentActivity)
    }

    /** ActivityLifecycleCallback methods. */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}



    /**
     * While an ad is showing, currentActivity keeps pointing at the activity the ad was shown
     * over.
     */
    override fun onActivityStarted(activity: Activity) {
        // Updating the currentActivity only when an ad is not showing.
        if (!appOpenAdManager.isShowingAd) {
            currentActivity = activity
        }
    }

    override fun onActivityResumed(activity: Activity) {
        ActivityManager.getInstance().setCurrentActivity(activity)
    }

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}

    /**
     * Paired with onActivityResumed, so that ActivityManager drops an activity once it is
     * destroyed.
     */
    override fun onActivityDestroyed(activity: Activity) {
        ActivityManager.getInstance().clearCurrentActivity(activity)
    }

    /** MobileAds init listener. */
    class MobileAdsInitListener : OnInitializationCompleteListener {
        override fun onInitializationComplete(initializationStatus: InitializationStatus) {

        }
    }

    companion object {
        private const val LOG_TAG = "AppOpenAdManager"

        /**
         * instance is the Application itself, which lives as long as the process.
         */
        @SuppressLint("StaticFieldLeak")
        lateinit var instance: BaseApplication
    }
}
