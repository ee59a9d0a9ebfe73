/*
 * Shows the user settings screen: each row opens another screen, the language row and tip
 * backgrounds follow the stored language, the cache row shows and clears the cache size, the
 * toolbar icon scans a QR code for MCN sign-in, and the logout row ends every session and returns
 * to login. initView creates the view model and observers. initialize registers the scan launcher,
 * which the toolbar listener dereferences with !!, so registration must happen before the icon is
 * tapped. The logout handler uses both the view model and the ARouter-injected
 * rtmProviderListener, so both must be set by then.
 */
package com.jalvomex.module_user.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.support.v4.media.RequestSteps
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.image.AnalyticsHelper
import app.image.GoogleLoginHelper
import app.image.MediaFiles
import app.network.RetrofitFactory
import app.observer.LogoutCallback
import app.util.ClickUtils
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.SPUtils
import util.AppComponents
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.hyphenate.chat.EMClient
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanIntentResult
import com.journeyapps.barcodescanner.ScanOptions
import com.jalvomex.lib_common.arouter.rtm.IRtmProviderListener
import com.jalvomex.lib_common.dialog.CommonNoTitleDialog
import com.jalvomex.module_user.R
import com.jalvomex.module_user.api.UserApi
import com.jalvomex.module_user.bean.AuthMCNBean
import com.jalvomex.module_user.databinding.UserFragmentSettingBinding
import com.jalvomex.module_user.viewmodel.SettingsViewModel
import com.welretra.lib_base.BaseApplication
import com.welretra.lib_base.bean.CommonResult
import com.welretra.lib_base.mvvm.activity.BaseBindActivity
import com.welretra.lib_base.mvvm.livedata.UnPeekLiveData
import com.welretra.lib_base.utils.ActivityManager
import com.welretra.lib_base.utils.CleanMessageUtil
import com.welretra.lib_base.utils.GamfunUtils
import com.welretra.lib_base.utils.JsonUtils
import com.welretra.lib_base.utils.ToastUtils

/**
 * 设置页
 */
@Route(path = "/user/SettingsActivity")
class SettingsActivity : BaseBindActivity<UserFragmentSettingBinding>(), View.OnClickListener {

    /**
     * Assigned in initView and later passed to LogoutCallback in the logout handler, so initView
     * must run before logout can be confirmed.
     */
    lateinit var viewModel: SettingsViewModel
    /**
     * Formatted total cache size from initView. It stays null if that computation throws, and it
     * is reset to the formatted zero size after a clear, so the next clear dialog shows zero.
     */
    var cacheSize: String? = null
    /**
     * Set only in initialize; it stays null until then.
     */
    var scanLauncher: ActivityResultLauncher<ScanOptions>? = null

    /**
     * Filled by the ARouter injector because isBindARouterInjectServices returns true. The logout
     * handler calls it with !!, so it must be non-null when logout is confirmed.
     */
    @JvmField
    @Autowired(name = "/chatroom/init_rtm_provider")
    var rtmProviderListener: IRtmProviderListener? = null

    override fun getLayoutId(): Int {
        return R.layout.user_fragment_setting
    }

    /**
     * Every row goes through the shared onClick below; only the toolbar icon has its own lambda.
     */
    override fun initListener() {
        this.mBinding.editProfileLayout.setOnClickListener(this)
        this.mBinding.accountSecurityLayout.setOnClickListener(this)
        this.mBinding.blockedAccountsLayout.setOnClickListener(this)
        this.mBinding.messageLayout.setOnClickListener(this)
        this.mBinding.languageLayout.setOnClickListener(this)
        this.mBinding.clearCacheLayout.setOnClickListener(this)
        this.mBinding.aboutLayout.setOnClickListener(this)
        this.mBinding.tvLoginOutButton.setOnClickListener(this)
        this.mBinding.toolbar.bannerOptionImage.setOnClickListener {
            val options = ScanOptions()
            // Passing false leaves the scanner free to rotate with the device.
            options.addExtra("SCAN_ORIENTATION_LOCKED", false)
            scanLauncher!!.launch(options)
        }
    }

    override fun initView() {
        viewModel = ViewModelProvider(this)[SettingsViewModel::class.java]
        // settingsResult can be null on a fresh view model, so it is created here to make the !!
        // on the next line hold.
        if (viewModel.settingsResult == null) {
            viewModel.settingsResult = UnPeekLiveData()
        }
        viewModel.settingsResult!!.observe(this, StringObserver())
        viewModel.failedMessage.observe(this, FailedMessageObserver())

        mBinding.editProfileLayout.setLeftContent(getString(R.string.here_is_the_introduction))
        mBinding.accountSecurityLayout.setLeftContent(getString(R.string.account_security_page_title))
        mBinding.blockedAccountsLayout.setLeftContent(getString(R.string.blocked_accounts))
        mBinding.messageLayout.setLeftContent(getString(R.string.tab_menu_message_text))
        mBinding.aboutLayout.setLeftContent(getString(R.string.about))

        // An unset key counts as "ar". A stored value outside en/ar/zh, for example "fr", matches
        // no branch, so the tip backgrounds and language row text stay at their layout defaults.
        when (SPUtils.getInstance("multi_language").getString("language", "ar")) {
            "en" -> {
                mBinding.accountTip.setBackgroundResource(R.mipmap.icon_user_linear_text_background)
                mBinding.notificationTip.setBackgroundResource(R.mipmap.icon_user_linear_text_background)
                mBinding.settingTip.setBackgroundResource(R.mipmap.icon_user_linear_text_background)

                mBinding.languageLayout.leftContent.text = getString(R.string.set_language_page_title)
                mBinding.languageLayout.setRightContent(getString(R.string.english))
            }
            "ar" -> {
                mBinding.accountTip.setBackgroundResource(R.mipmap.icon_user_linear_text_background_ar)
                mBinding.notificationTip.setBackgroundResource(R.mipmap.icon_user_linear_text_background_ar)
                mBinding.settingTip.setBackgroundResource(R.mipmap.icon_user_linear_text_background_ar)

                mBinding.languageLayout.leftContent.text = getString(R.string.set_language_page_title)
                mBinding.languageLayout.setRightContent(getString(R.string.arabic))
            }
            "zh" -> {
                mBinding.accountTip.setBackgroundResource(R.mipmap.icon_user_linear_text_background)
                mBinding.notificationTip.setBackgroundResource(R.mipmap.icon_user_linear_text_background)
                mBinding.settingTip.setBackgroundResource(R.mipmap.icon_user_linear_text_background)

                mBinding.languageLayout.leftContent.text = getString(R.string.set_language_page_title)
                mBinding.languageLayout.setRightContent(getString(R.string.chinese))
            }
        }
        // If measuring the cache throws, only the stack trace is printed and the cache row's label
        // and size are never set.
        try {
            cacheSize = CleanMessageUtil.getTotalCacheSize(BaseApplication.instance)
            mBinding.clearCacheLayout.leftContent.text = getString(R.string.clear_cache)
            mBinding.clearCacheLayout.setRightContent(cacheSize)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun initialize(bundle: Bundle?) {
        super.initialize(bundle)
        // AndroidX requires registerForActivityResult to be called before the activity reaches
        // STARTED, which is why this happens in initialize and not in the click handler.
        scanLauncher =
                registerForActivityResult(ScanContract()) { result: ScanIntentResult ->
                    if (TextUtils.isEmpty(result.contents)) {
                        Toast.makeText(this@SettingsActivity, R.string.cancel, Toast.LENGTH_LONG).show()
                    } else {
                        Log.d("Scanned: ", "result.getContents = ${result.contents}")
                        // A parse exception becomes null, so malformed JSON and a parsed bean with
                        // isSucceed false both end in the incorrect-QR toast.
                        val authMCNBean: AuthMCNBean? = try {
                            JsonUtils.gsonToBean(result.contents, AuthMCNBean::class.java)
                        } catch (e: Exception) {
                            null
                        }
                        if (authMCNBean != null && authMCNBean.isSucceed) {
                            Log.d("Scanned: ", "authMCNBean parse succeeds")
                            // The raw scanned text is forwarded alongside the parsed qrcode and
                            // sessionId.
                            startActivity(Intent(this@SettingsActivity, AuthSignInActivity::class.java).apply {
                                putExtra("mcn_auth_qrcode", authMCNBean.qrcode)
                                putExtra("mcn_auth_sessionId", authMCNBean.sessionId)
                                putExtra("qr_code_content", result.contents)
                            })
                        } else
                            ToastUtils.showFailed(
                                    getString(R.string.qrcode_incorrect)
                            )
                    }
                }
    }

    override fun isBindARouterInjectServices(): Boolean {
        return true
    }

    @SuppressLint("StringFormatInvalid")
    override fun onClick(v: View) {
        val id = v.id
        // A fast repeat tap returns before any branch runs, so no screen or dialog opens twice.
        if (ClickUtils.isFastClick(v)) return
        if (id == R.id.edit_profile_layout) {
            startActivity(Intent(this, EditProfileActivity::class.java))
        } else if (id == R.id.account_security_layout) {
            startActivity(Intent(this, AccountSecurityActivity::class.java))
        } else if (id == R.id.blocked_accounts_layout) {
            // blockType "0" is the only block type this screen requests.
            ARouter.getInstance().build("/user/BlockedAccountsActivity").withString("blockType", "0").navigation()
        } else if (id == R.id.message_layout) {
            startActivity(Intent(this, NoticeActivity::class.java))
        } else if (id == R.id.language_layout) {
            startActivity(Intent(this, SetLanguageActivity::class.java))
        } else if (id == R.id.clear_cache_layout) {
            try {
                val dialog = CommonNoTitleDialog(this)
                dialog.cancelable = true
                // clear_cache_tips is formatted with the current cacheSize, which is null if
                // initView failed to measure it.
                dialog.setMessage(getString(R.string.clear_cache_tips, cacheSize))
                dialog.setConfirmButton(getString(R.string.clear_text), object : View.OnClickListener {
                    override fun onClick(v: View) {
                        // Clears the cache, then stores and displays the formatted size of 0.0
                        // instead of measuring again.
                        CleanMessageUtil.clearAllCache(BaseApplication.instance)
                        cacheSize = CleanMessageUtil.getFormatSize(0.0)
                        mBinding.clearCacheLayout.leftContent.text = getString(R.string.clear_cache)
                        mBinding.clearCacheLayout.setRightContent(CleanMessageUtil.getFormatSize(0.0))
                        ToastUtils.showShort(getString(R.string.clear_text))
                    }
                })
                dialog.show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (id == R.id.about_layout) {
            startActivity(Intent(this, AboutActivity::class.java))
        } else if (id == R.id.tv_login_out_button) {
            val dialog = CommonNoTitleDialog(this)
            dialog.cancelable = true
            dialog.setMessage(R.string.logout_confirm_message)
            dialog.setConfirmButton(getString(R.string.confirm), object : View.OnClickListener {
                override fun onClick(v: View) {
                    // 清理本机数据
                    if (MediaFiles.getProfileAvatarFile().exists()) {
                        val dir = FileUtils.getFileByPath(MediaFiles.getProfileAvatarFile().parent)
                        if (dir != null && dir.exists() && dir.isDirectory) {
                            val files = dir.listFiles()
                            if (files != null && files.isNotEmpty()) {
                                for (file in files) {
                                    // stop at the first entry that cannot be deleted
                                    if (if (file.isFile) !file.delete() else file.isDirectory && !FileUtils.delete(file)) {
                                        break
                                    }
                                }
                            }
                        }
                    }

                    // The server logout request is wrapped with RequestSteps.ioToMain and handed
                    // to LogoutCallback with the view model. The local sign-outs below follow it
                    // in the same handler.
                    RequestSteps.ioToMain(RetrofitFactory.createService(UserApi::class.java).logoutRequest()).subscribe(LogoutCallback(viewModel))
                    AnalyticsHelper.getInstance()
                    AnalyticsHelper.sdk.logout()
                    GamfunUtils.getCurrentUserId()
                    rtmProviderListener!!.onConnected()
                    EMClient.getInstance().logout(true, null)
                    // The Google client is created lazily from the helper's options if missing.
                    // signOut is then followed by revokeAccess, which also drops the app's granted
                    // access.
                    val googleLoginHelper = GoogleLoginHelper.SingletonHolder.instance
                    if (googleLoginHelper.signInClient == null) {
                        googleLoginHelper.signInClient = GoogleSignIn.getClient(this@SettingsActivity, googleLoginHelper.options)
                    }
                    googleLoginHelper.signInClient.signOut()
                    if (googleLoginHelper.signInClient == null) {
                        googleLoginHelper.signInClient = GoogleSignIn.getClient(this@SettingsActivity, googleLoginHelper.options)
                    }
                    googleLoginHelper.signInClient.revokeAccess()
                    // Ends the Facebook SDK session.
                    LoginManager.getInstance().logOut()
                    // Local cache and component state are cleared and every activity is finished
                    // before LoginActivity opens, so login becomes the only screen left.
                    CleanMessageUtil.clearAllCache(BaseApplication.instance)
                    AppComponents.getInstance().clear()
                    ActivityManager.getInstance().finishAllActivity()
                    ARouter.getInstance().build("/auth/LoginActivity").navigation()
                }
            })
            dialog.show()
        } else if (id == R.id.iv_back) {
            // iv_back is handled here even though initListener does not register it, so it only
            // reaches this branch if the layout or base class routes it here.
            finish()
        }
    }

    /**
     * Receives settingsResult updates and ignores them.
     */
    class StringObserver : Observer<Any?> {
        override fun onChanged(value: Any?) {}
    }

    /**
     * Every value is cast to CommonResult, so any other type throws ClassCastException. A toast is
     * shown only when isValid is true.
     */
    class FailedMessageObserver : Observer<Any> {
        override fun onChanged(value: Any) {
            val result = value as CommonResult
            if (result.isValid) {
                ToastUtils.showFailed(result.message)
            }
        }
    }
}
