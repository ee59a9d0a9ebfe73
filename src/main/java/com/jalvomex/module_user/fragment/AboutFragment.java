/*
 * An About screen registered with ARouter at /user/about. It shows the app version and three rows:
 * user agreement, privacy policy and account-deletion agreement. Each row click opens an in-app
 * web page by routing to the common web activity with a URL and a title.
 */
package com.jalvomex.module_user.fragment;

import com.jalvomex.module_user.R;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalvomex.module_user.databinding.UserFragmentAboutBinding;
import com.welretra.lib_base.constants.BaseConstants;
import com.welretra.lib_base.mvvm.fragment.BaseBindFragment;

import com.blankj.utilcode.util.AppUtils;

import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/user/about")
public class AboutFragment extends BaseBindFragment<UserFragmentAboutBinding> implements
		View.OnClickListener {
	@Override
	public int getLayoutId() {
		return R.layout.user_fragment_about;
	}
	
	/**
	 * Sets the row labels and registers this fragment as the click listener for all three rows.
	 */
	@Override
	public void initView() {
		//用户协议
		mBinding.thirdItem.leftContent.setText(getString(R.string.user_services_agreement));
		mBinding.thirdItem.setOnClickListener(this);
		//隐私政策
		mBinding.secondItem.leftContent.setText(getString(R.string.privacy_policy_terms));
		mBinding.secondItem.setOnClickListener(this);
		//注销账号
		mBinding.firstItem.leftContent.setText(getString(R.string.account_deletion_agreement));
		mBinding.firstItem.setOnClickListener(this);
		// The version text is built from the version format string and the installed app's version
		// name.
		mBinding.versionText.setText(getString(R.string.version, AppUtils.getAppVersionName()));
	}
	
	@Override
	public void initListener() {
	
	}
	
	/**
	 * 打开网页
	 *
	 * @param url   链接
	 * @param title 网页标题
	 */
	public static void openWebPage(String url, String title) {
		// Navigates without a Context, so it can be called statically from anywhere.
		ARouter.getInstance()
				.build("/common/CommonWebActivity")
				.withString("webUrl", url)
				.withString("title", title)
				.navigation();
	}
	
	@Override
	public void onClick(View v) {
		// The dispatch is keyed on layout ids; clicks from any other id are ignored.
		int id = v.getId();
		if(id == R.id.user_services_layout) {
			//用户协议
			openWebPage(BaseConstants.getUserAgreementUrl(), getString(R.string.user_services_agreement));
		} else if(id == R.id.privacy_policy_layout) {
			//隐私政策
			openWebPage(BaseConstants.getPrivacyPolicyUrl(), getString(R.string.privacy_policy_terms));
		} else if(id == R.id.account_deletion_layout) {
			//注销账号
			String title = "\u300a" + getString(R.string.delete_account_agreement_terms) + "\u300b";
			// Only this title is wrapped in the two extra bracket characters; the other two use
			// the plain string.
			openWebPage(BaseConstants.getDeleteAccountAgreementUrl(), title);
		}
	}
}
