/*
 * Base screen with a toolbar: subclasses get a fixed layout with a back button, a title and a
 * fragment container. They add their content through the onViewCreated hook and replaceFragment.
 */
package com.jalvomex.lib_common.activity

import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.jalvomex.lib_common.R
import com.jalvomex.lib_common.databinding.CommonActivityToolBarBinding
import com.welretra.lib_base.mvvm.activity.BaseBindActivity
import util.AppComponents
import util.StatusBarHelper

abstract class BaseToolBarActivity : BaseBindActivity<CommonActivityToolBarBinding>() {
    /**
     * Final, so every subclass uses the shared toolbar layout.
     */
    final override fun getLayoutId(): Int = R.layout.common_activity_tool_bar


    abstract fun onViewCreated()
    /**
     * Runs in this order: status bar margin and color, back button set to finish, the subclass
     * hook, and last the back icon for the current language.
     */
    final override fun initView() {
        StatusBarHelper.addStatusBarMargin(mBinding.root)
        StatusBarHelper.setStatusBarColor(this, ContextCompat.getColor(this,R.color.color_1C1C25))

        mBinding.ivBack.setOnClickListener(object : View.OnClickListener {
            public override fun onClick(v: View?) {
               finish()
            }
        })
        onViewCreated()
        // With no stored language, "ar" is the default; values other than ar, en and zh keep the
        // icon set in the layout, and an icon a subclass set in onViewCreated is replaced for
        // these three.
        when (AppComponents.getInstance("multi_language").getString("language", "ar")) {
            "ar" -> {
                mBinding.ivBack.setImageResource(R.mipmap.icon_common_white_back_ar)
            }
            "en", "zh" -> {
                mBinding.ivBack.setImageResource(R.mipmap.icon_common_white_back)
            }

        }
    }

    fun replaceFragment(fragment: Fragment) {
        // Clears the container's views, commits even after state is saved, and runs pending
        // transactions at once, so the fragment is in place when this returns.
        mBinding.flContainer.removeAllViews()
        val beginTransaction = supportFragmentManager.beginTransaction()
        beginTransaction.replace(R.id.fl_container, fragment)
        beginTransaction.commitAllowingStateLoss()
        supportFragmentManager.executePendingTransactions()
    }


    fun setTitleRes(textId: Int) {
        // The string resource is resolved with getString before it is set, so textId must be a
        // valid string resource.
        mBinding.tvTitle.setText( getString(textId))
    }
    fun setTitleText(text: String?) {
        mBinding.tvTitle.setText(text)
    }


}
