/*
 * Shows the page at webUrl in a WebView, with a back button and the title text above it. initView
 * picks the back icon by the stored language, loads the page, and swaps the dark loading
 * background for the final color once progress reaches 100, hiding the progress bar at the same
 * time. AgreementWebViewClient then sets the page body's background through JavaScript each time a
 * page finishes loading.
 */
package com.jalvomex.module_user.activity

import android.util.Log
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jalvomex.lib_common.R.mipmap
import com.jalvomex.module_user.R
import com.jalvomex.module_user.databinding.UserActivityDeleteAccountAgreementBinding
import com.welretra.lib_base.mvvm.activity.BaseBindActivity
import util.AppComponents

@Route(path = "/user/DeleteAccountAgreementActivity")
class DeleteAccountAgreementActivity : BaseBindActivity<UserActivityDeleteAccountAgreementBinding>() {
    @JvmField
    @Autowired
    var webUrl: String? = null

    @JvmField
    @Autowired
    var title: String? = null


    override fun getLayoutId(): Int {
        return R.layout.user_activity_delete_account_agreement
    }

    override fun initView() {
        var backButton = findViewById<ImageView>(R.id.iv_back)!!

        val language: String = AppComponents.getInstance("multi_language").getString("language", "ar")
        // Only "ar", "zh" and "en" set an icon here; any other stored value keeps the image from
        // the layout.
        when (language) {
            "ar" -> {
                backButton.setImageResource(mipmap.icon_common_white_back_ar)
            }

            "zh", "en" -> {
                backButton.setImageResource(mipmap.icon_common_white_back)
            }
        }

        mBinding.webView.setBackgroundColor(resources.getColor(R.color.color_363644))

        // webUrl must already be filled from the intent extras, because a null value throws here.
        mBinding.webView.loadUrl(webUrl!!)
        mBinding.webView.setWebChromeClient(object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                Log.d(
                    "CommonWebViewFragment",
                    " newProgress $newProgress"
                )
                // Progress reaches 100 only when loading completes. Intermediate values only log,
                // so the loading background and progress bar stay until then.
                if (newProgress == 100) {
                    mBinding.webView.setBackgroundColor(resources.getColor(R.color.color_1C1C25))
                    mBinding.loadingProgress.visibility = View.GONE
                }
            }
        })
        mBinding.webView.setWebViewClient(AgreementWebViewClient())
        findViewById<View>(R.id.iv_back)!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                finish()
            }
        })
        // A null title shows empty text.
        findViewById<TextView>(R.id.tv_title)!!.text = title

    }

    override fun isBindARouterInjectServices(): Boolean {
        return true
    }

    override fun isImmersionBar(): Boolean {
        return true
    }

    class AgreementWebViewClient : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
            // This runs after every finished page, including pages opened by links inside the
            // WebView.
            view.loadUrl("javascript:document.body.style.background = '#363644';")
        }
    }

}
