/*
 * Shows the profile of an account that is already bound. From there the user can go on to bind a
 * mobile number or cancel. Route arguments arrive in the @Autowired fields, and bindingData is
 * passed into the view model through its factory. Profile data comes back through
 * onNetworkResponded as an EditProfileState and fills the binding. The host activity must be a
 * BindThirdPartyAccountActivity, because onClick casts to it to swap fragments, set the title and
 * finish.
 */
package com.jalvomex.module_user.fragment;

import com.jalvomex.module_user.R;

import com.alibaba.android.arouter.launcher.ARouter;

import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalvomex.module_user.activity.BindThirdPartyAccountActivity;
import com.jalvomex.module_user.bean.BindingAccountBean;
import com.jalvomex.module_user.databinding.UserFragmentAccountHasBeenBoundBinding;
import com.jalvomex.module_user.viewmodel.AccountHasBeenBoundViewModel;
import com.welretra.lib_base.mvvm.fragment.BaseMvvmFragment;
import com.welretra.lib_base.mvvm.viewmodel.BaseMvvmViewModel;
import com.welretra.lib_base.utils.JsonUtils;

import app.image.ImageLoader;

import app.observer.EditProfileState;

@Route(path = "/user/account_has_been_bound")
public class AccountHasBeenBoundFragment extends BaseMvvmFragment implements View.OnClickListener {
    
    @Autowired
    public String bindingType;
    @Autowired
    public String bindingPhoneNumber;
    @Autowired
    public BindingAccountBean bindingData;
    
    @Override
    public int getLayoutId() {
        return R.layout.user_fragment_account_has_been_bound;
    }
    
    @Override
    public void onViewCreated() {
    }
    
    @Override
    public void initListener() {
        // Only the confirm button is wired here; clickableView gets its listener later, once a
        // response marks it clickable.
        UserFragmentAccountHasBeenBoundBinding binding = (UserFragmentAccountHasBeenBoundBinding) mBinding;
        binding.confirmButton.setOnClickListener(this);
    }
    
    @Override
    public boolean isBindARouterInjectServices() {
        return true;
    }
    
    @Override
    public BaseMvvmViewModel getViewModel() {
        // The factory hands the injected bindingData to the view model, so bindingData must be set
        // before this is called.
        return new ViewModelProvider(this, new AccountHasBeenBoundViewModel.AccountHasBeenBoundViewModelFactory(bindingData)).get(AccountHasBeenBoundViewModel.class);
    }
    
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_confirm_binding_account) {
            // Checks the bean's bindingType, not the fragment's field. Any value other than "1"
            // makes confirm do nothing, and a null value would throw.
            if (bindingData.bindingType.equals("1")) {
                bindingData.isCheck = "1";
                // The route resolves to a Fragment, which the host activity swaps in along with a
                // new page title. The same bindingData is forwarded, now with isCheck set to "1".
                Fragment fragment = (Fragment) ARouter.getInstance().build("/user/bind_mobile_number")
                        .withSerializable("bindingData", bindingData)
                        .navigation();
                ((BindThirdPartyAccountActivity) getActivity()).setTitleRes(R.string.bind_mobile_number_page_title);
                ((BindThirdPartyAccountActivity) getActivity()).replaceFragment(fragment);
            }
        } else if (id == R.id.tv_cancel_binding) {
            ((BindThirdPartyAccountActivity) getActivity()).finish();
        }
    }
    
    
    @Override
    public void onNetworkResponded(Object data, boolean success) {
        // data is cast and logged before success is checked, so failed responses also have to be
        // EditProfileState or null.
        EditProfileState state = (EditProfileState) data;
        Log.d("AccountHasBeenBoundFragment", "onNetworkResponded " + JsonUtils.gsonString(state));
        if (success) {
            UserFragmentAccountHasBeenBoundBinding binding = (UserFragmentAccountHasBeenBoundBinding) mBinding;
            binding.setAccountInfo(state);
            // The clickable area gets a listener only when the state allows it, so it stays inert
            // otherwise.
            if (state.isClickable) {
                binding.clickableView.setOnClickListener(this);
            }
            binding.genderAge.setGenderAndAge(state.userGender, state.userAge);
            binding.avatar.bindAvatar(state.avatarUrl, "");
            // The country image is loaded from userCountry with the rounded-corner loader, which
            // has a fallback image.
            ImageLoader.loadRoundedUrlWithFallback(getContext(), state.userCountry, binding.country);
        }
    }
}
