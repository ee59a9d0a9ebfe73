/*
 * Shows the signed-in user's profile summary above a delete-account notice. A tap on "delete my
 * account" swaps that first layout for the terms layout. initView fills in the name, avatar,
 * gender and age, and the country flag when present, from GamfunUtils.getUserBean(); it does
 * nothing when no user is stored. initListener registers this fragment as the terms layout's
 * callback and wires up the tap.
 */
package com.jalvomex.module_user.fragment;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalvomex.module_user.R;
import com.jalvomex.module_user.activity.DeleteAccountActivity;
import com.jalvomex.module_user.databinding.UserFragmentDeleteAccountBinding;
import com.jalvomex.module_user.view.DeleteAccountAfterLayout;
import com.welretra.lib_base.bean.user_bean.UserBean;
import com.welretra.lib_base.mvvm.fragment.BaseBindFragment;
import com.welretra.lib_base.utils.GamfunUtils;

import app.image.ImageLoader;

@Route(path = "/user/delete_account")
public class DeleteAccountFragment extends BaseBindFragment<UserFragmentDeleteAccountBinding> implements DeleteAccountAfterLayout.DeleteAccountCallback {
    @Override
    public final int getLayoutId() {
        return R.layout.user_fragment_delete_account;
    }

    @Override
    public final void initListener() {
        mBinding.deleteAccountAfterLayout.setOnDeleteAccountListener(this);

        mBinding.tvDeleteMyAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title change is skipped when the fragment has no activity, and the cast
                // requires the host to be a DeleteAccountActivity.
                if (getActivity() != null) {
                    ((DeleteAccountActivity) getActivity()).setTitleText(getString(R.string.delete_account_agreement_terms));
                }
                // Hiding the former layout and showing the after layout is the only state change;
                // nothing here switches them back.
                mBinding.deleteAccountFormerLayout.setVisibility(View.GONE);
                mBinding.deleteAccountAfterLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public final void initView() {
        if (GamfunUtils.getUserBean() == null) {
            return;
        }
        UserBean userBean = GamfunUtils.getUserBean();
        mBinding.tvUserName.setText(userBean.getNickName());
        mBinding.avatarView.bindAvatar(userBean.getAvatarUrl(), "");
        mBinding.genderView.setGenderAndAge(userBean.getGender(), userBean.getAge());
        // A null or empty flag URL leaves countryFlag untouched.
        if (!TextUtils.isEmpty(userBean.getCountryFlagUrl())) {
            ImageLoader.loadRoundedUrlWithFallback(getContext(), userBean.getCountryFlagUrl(), mBinding.countryFlag);
        }
    }
}
