/*
 * Base screen for the app's activities. Before the context is attached it applies the stored
 * language; onCreate then sets orientation, keyboard mode, system bar colours, optional ARouter
 * injection and the content view. After that it calls initialize, initContentView and initListener
 * in that order, so subclasses can rely on the view being set. A subclass must return a layout id,
 * or 0 together with a non-null getLayoutView. The remaining methods are helpers for permission
 * requests and for building ARouter fragments with string or serializable arguments.
 */
package com.welretra.lib_base.mvvm.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.gyf.immersionbar.ImmersionBar
import com.welretra.lib_base.R
import com.welretra.lib_base.mvvm.customview.ApplyPermissionsListener
import com.welretra.lib_base.utils.EasyProtectorUtil
import com.welretra.lib_base.utils.PermissionsUtils
import com.alibaba.android.arouter.launcher.ARouter
import util.AppComponents
import util.AppContext
import util.KeyboardUtils
import util.StatusBarHelper
import util.StringHelper
import java.io.Serializable
import java.util.Locale

abstract class BaseActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate before any subclass hook runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var mActivity: BaseActivity
    /**
     * Created at the start of onCreate, so it is null only before that point.
     */
    protected var mFirebaseAnalytics: FirebaseAnalytics? = null

    abstract fun initContentView()
    abstract fun initListener()

    /**
     * True gives a transparent status bar in onCreate; false paints it with the same dark colour
     * as the navigation bar.
     */
    open fun isImmersionBar(): Boolean {
        return false
    }

    /**
     * Read only when getLayoutId returns 0.
     */
    open fun getLayoutView(): View? = null

    /**
     * Returning a field turns on hiding the keyboard whenever a touch lands outside it.
     */
    open fun autoHideKeyboard(): EditText? {
        return null
    }

    /**
     * True forces portrait in onCreate.
     */
    open fun isRequestedOrientation(): Boolean {
        return true
    }

    /**
     * Runs after setContentView and before initContentView.
     */
    open fun initialize(savedInstanceState: Bundle?) {}

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Runs on every touch before normal dispatch, and the event is passed on either way.
        if (autoHideKeyboard() != null) {
            hideKeyboardWithTouchEvent(autoHideKeyboard(), ev)
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Hit test against the field's on-screen box. Example: a field at (100, 400) sized 300×80
     * spans x 100–400 and y 400–480; a touch at raw (50, 450) is outside and hides the keyboard. A
     * touch exactly on an edge counts as inside.
     */
    open fun hideKeyboardWithTouchEvent(edittextLocation: EditText?, event: MotionEvent?) {
        if (edittextLocation != null) {
            try {
                val leftTop = intArrayOf(0, 0)
                // 获取输入框当前的location位置
                edittextLocation.getLocationOnScreen(leftTop)
                val left = leftTop[0]
                val top = leftTop[1]
                val bottom: Int = top + edittextLocation.getHeight()
                val right: Int = left + edittextLocation.getWidth()
                if (event != null) {
                    if (event.getRawX() < left || event.getRawX() > right || event.getRawY() < top || event.getRawY() > bottom) {
                        // 点击位置如果在编辑框的外面则隐藏键盘
                        KeyboardUtils.hideSoftInput(edittextLocation)
                    }
                }
            } catch (e: Exception) {
                // Errors are printed and swallowed so touch dispatch still goes ahead.
                e.printStackTrace()
            }
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        // When true, portrait is set whether or not the package lookup below succeeds.
        if (isRequestedOrientation()) {
            val packageName: String = AppContext.get().getPackageName()
            if (!StringHelper.isEmpty(packageName)) {
                try {
                    val appInfo = AppContext.get().getPackageManager().getApplicationInfo(
                        packageName,
                        0
                    )
                    val orientation = appInfo.flags

                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                }
            }

            //强制为竖屏
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        // This call replaces the previous mode: the keyboard starts hidden and the window pans
        // instead of resizing.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        mActivity = this
        Log.d(TAG, "isImmersionBar ? = " + isImmersionBar())
        // Both branches reset the bar state, use the same navigation colour, fit system windows
        // and enable keyboard handling; they differ only in the status bar.
        if (isImmersionBar()) {
            ImmersionBar.with(this)
                .reset()
                .transparentStatusBar()
                .navigationBarColor(R.color.color_1C1C25)
                .fitsSystemWindows(true)
                .keyboardEnable(true)
                .init()
        } else {
            val immersionBar = ImmersionBar.with(this)
            immersionBar.reset()
            // Set the status bar color directly before applying the color resource
            val barColor = ContextCompat.getColor(this, R.color.color_1C1C25)
            immersionBar.statusBarColorInt(barColor)
            immersionBar.navigationBarColor(R.color.color_1C1C25)
            immersionBar.fitsSystemWindows(true)
            immersionBar.keyboardEnable(true)
            immersionBar.init()
        }

        // Injection runs before the layout and hooks, so injected fields can be used in
        // initialize.
        if (isBindARouterInjectServices()) {
            ARouter.getInstance()
            ARouter.getInstance().inject(this)
        }
        // A layout source is required; without one, creation fails here.
        if (getLayoutId()==0 && getLayoutView() == null) throw NullPointerException("getLayoutId is null")

        // When both are provided, the layout id wins.
        if (getLayoutId() != 0) {
            setContentView(getLayoutId())
        }else{
            setContentView(getLayoutView())
        }
        initialize(savedInstanceState)

        initContentView()
        initListener()
        // These checks run last, after the screen is fully built.
        EasyProtectorUtil.checkIsRunningInEmulator(this)
        EasyProtectorUtil.doubleOpenApp(this)
    }

    open fun addStatusBarTopMargin(view: View?) {
        view ?: return
        StatusBarHelper.addTopMargin(view)
    }

    /**
     * Unlike onCreate, content is drawn under the system bars.
     */
    open fun setImmersionBar() {
        ImmersionBar.with(this)
            .fitsSystemWindows(false)
            .navigationBarColor(R.color.color_1C1C25)
            .init()
    }

    /**
     * A null activity does nothing.
     */
    open fun setBannerToolbar(activity: Activity?) {
        activity ?: return
        ImmersionBar.with(activity)
            .reset()
            .transparentStatusBar()
            .navigationBarColor(R.color.color_1C1C25)
            .fitsSystemWindows(true)
            .keyboardEnable(true)
            .init()
    }

    open fun isBindARouterInjectServices(): Boolean {
        return false
    }

    @LayoutRes
    abstract fun getLayoutId(): Int


    /**
     * The locale has to be set here, before the activity loads any resources, because onCreate
     * would be too late for the base context.
     */
    override fun attachBaseContext(newBase: Context?) {
        if (newBase == null) {
            super.attachBaseContext(newBase)
            return
        }
        // Read from the "multi_language" store under "language"; with no stored value, Arabic is
        // used.
        val language = AppComponents.getInstance("multi_language").getString("language", "ar")

        // Example: "zh_TW" maps to Traditional Chinese, and an unlisted code such as "nl" falls
        // back to the device default locale.
        val locale = when (language) {
            "ar" -> Locale("ar")
            "ja" -> Locale.JAPAN
            "ko" -> Locale.KOREA
            "pt" -> Locale("pt")
            "es" -> Locale("es")
            "ru" -> Locale("ru")
            "it" -> Locale.ITALY
            "fr" -> Locale.FRENCH
            "de" -> Locale.GERMANY
            "zh" -> Locale.SIMPLIFIED_CHINESE
            "zh_TW" -> Locale.TRADITIONAL_CHINESE
            "en" -> Locale.ENGLISH
            else -> Locale.getDefault()
        }
        Log.d(TAG, "changeAppLanguage: language = $language")
        val appResources = newBase.resources
        val displayMetrics: DisplayMetrics = appResources.displayMetrics
        val appConfiguration = appResources.configuration
        appConfiguration.setLocale(locale)
        // From Android N on, a new context is built from the configuration; older versions update
        // the existing resources in place.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            super.attachBaseContext(newBase.createConfigurationContext(appConfiguration))
        } else {
            appResources.updateConfiguration(appConfiguration, displayMetrics)
            super.attachBaseContext(newBase)
        }
    }

    /**
     * With nothing stored, the "ar" default makes isArabic true and isEnglish false.
     */
    open fun isEnglish(): Boolean {
        val language = AppComponents.getInstance("multi_language").getString("language", "ar")
        return "en" == language
    }

    open fun isArabic(): Boolean {
        val language = AppComponents.getInstance("multi_language").getString("language", "ar")
        return "ar" == language
    }

    open fun checkPermission(permission: String, listener: ApplyPermissionsListener) {
        checkPermission(arrayOf(permission), listener)
    }
    /**
     * The single-permission overload wraps its argument in a one-element array and delegates here.
     */
    open fun checkPermission(permissions: Array<String>, listener: ApplyPermissionsListener) {
        PermissionsUtils.applyPermissions(this, permissions, listener)
    }

    /**
     * The navigation result is cast directly, so a route that does not yield a Fragment makes the
     * cast throw.
     */
    open fun getFragment(routePath: String): Fragment {
        return ARouter.getInstance().build(routePath).navigation() as Fragment
    }

    /**
     * Each key/value pair is added as a string extra, in argument order.
     */
    open fun getFragment(routePath: String, key: String, value: String): Fragment {
        ARouter.getInstance()
        return ARouter.getInstance().build(routePath).withString(key, value).navigation() as Fragment
    }

    open fun getFragment(routePath: String, key0: String, value0: String, key1: String, value1:String): Fragment {
        ARouter.getInstance()
        return ARouter.getInstance().build(routePath).withString(key0, value0).withString(key1, value1).navigation() as Fragment
    }

    open fun getFragment(routePath: String, key0: String, value0: String, key1: String, value1:String, key2: String, value2:String): Fragment {
        ARouter.getInstance()
        return ARouter.getInstance().build(routePath).withString(key0, value0).withString(key1, value1).withString(key2, value2).navigation() as Fragment
    }

    /**
     * The value is passed as a Serializable extra rather than a string.
     */
    open fun getFragment(routePath: String, key0: String, value0: Serializable): Fragment {
        ARouter.getInstance()
        return ARouter.getInstance().build(routePath).withSerializable(key0, value0).navigation() as Fragment
    }

    companion object {
        /**
         * Log tag for the language and immersion-bar messages.
         */
        private val TAG: String = BaseActivity::class.java.simpleName
    }
}
