/*
 * Changes the bound number with the same country picker and SMS steps as the bind page, but with
 * no registration check and no password. The done button verifies the code with type "2". A
 * successful TextHolder response broadcasts the new number and closes the host activity.
 * countryCode always starts from the default resource and changes only through a picker result.
 */
package com.jalvomex.module_user.fragment;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jalvomex.lib_common.api.CommonApi;
import com.jalvomex.lib_common.arouter.ICommonProvider;
import com.jalvomex.module_user.R;
import com.jalvomex.module_user.databinding.UserFragmentChangePhoneNumberBinding;
import com.jalvomex.module_user.model.PhoneVerificationModel;
import com.jalvomex.module_user.model.VerifySmsObserver;
import com.jalvomex.module_user.viewmodel.BindMobileNumberViewModel;
import com.welretra.lib_base.eventbus.Event;
import com.welretra.lib_base.eventbus.EventBusUtil;
import com.welretra.lib_base.mvvm.fragment.BaseMvvmFragment;
import com.welretra.lib_base.mvvm.viewmodel.BaseMvvmViewModel;

import java.util.HashMap;

import app.api.ApiClient;
import app.image.ImageLoader;
import app.observer.TextHolder;
import network.RequestTransformer;
import observer.RequestObserver;

/**
 * Changes the bound mobile number: a new number and its country, an SMS code sent to it; the number is bound in
 * place of the old one and the page closes.
 */
@Route(path = "/user/change_phone_number_page")
public class ChangePhoneNumberFragment extends BaseMvvmFragment implements View.OnClickListener {

    /**
     * Filled by ARouter injection, which isBindARouterInjectServices turns on.
     */
    @Autowired(name = "/auth/country_picker_provider")
    public ICommonProvider countryPickerProvider;

    /**
     * Kept without "+", which is added back only in the displayed text.
     */
    public String countryCode;
    public ActivityResultLauncher<Intent> countryPickerLauncher;

    @Override
    public int getLayoutId() {
        return R.layout.user_fragment_change_phone_number;
    }

    @Override
    public boolean isBindARouterInjectServices() {
        return true;
    }

    @Override
    public BaseMvvmViewModel getViewModel() {
        // Shares BindMobileNumberViewModel with the bind page. onClick casts its model to
        // PhoneVerificationModel.
        return new ViewModelProvider(this).get(BindMobileNumberViewModel.class);
    }

    @Override
    public void onViewCreated() {
        UserFragmentChangePhoneNumberBinding binding = (UserFragmentChangePhoneNumberBinding) mBinding;
        // Nothing is passed in, so every visit starts from the default country.
        countryCode = getString(R.string.default_country_code).replace("+", "");
        binding.countryCode.setText(String.format("+%s", countryCode));
        countryPickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // A cancelled picker, or one that returns no countryCode, leaves the code and flag
            // unchanged.
            if (result.getData() != null && result.getData().getStringExtra("countryCode") != null) {
                countryCode = result.getData().getStringExtra("countryCode");
                binding.countryCode.setText(String.format("+%s", countryCode));
                ImageLoader.loadRoundedUrlWithFallback(requireContext(), result.getData().getStringExtra("countryFlag"), binding.imageCountryFlag);
            }
        });
    }

    @Override
    public void initListener() {
        UserFragmentChangePhoneNumberBinding binding = (UserFragmentChangePhoneNumberBinding) mBinding;
        binding.llCountryLayout.setOnClickListener(this);
        binding.buttonGetSmsCode.setOnClickListener(this);
        binding.buttonDone.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        UserFragmentChangePhoneNumberBinding binding = (UserFragmentChangePhoneNumberBinding) mBinding;
        String phone = binding.inputNumber.getText().toString().trim();
        if (v == binding.llCountryLayout) {
            Postcard postcard = ARouter.getInstance().build("/auth/CountryPickerActivity");
            // Resolves the route's destination class so a plain Intent can be launched for its
            // result.
            LogisticsCenter.completion(postcard);
            countryPickerLauncher.launch(new Intent(requireContext(), postcard.getDestination()));
        } else if (v == binding.buttonGetSmsCode && !phone.isEmpty()) {
            // Unlike the bind page, the code is sent straight away, with no check on whether the
            // number is registered.
            PhoneVerificationModel.sendSmsCode2(phone, countryCode);
        } else if (v == binding.buttonDone && !phone.isEmpty()) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("phone", phone);
            params.put("countryCode", countryCode);
            // Same request keys and type value as the bind page.
            params.put("type", "2");
            params.put("code", binding.inputSmsValidationCode.getText().toString().trim());
            // Both trailing observer arguments are null here, where the bind page passes the
            // password as the fifth.
            ApiClient.createService(CommonApi.class).verifySmsCode(params).compose(new RequestTransformer(ApiClient.getInstance(),
                    new RequestObserver<>(new VerifySmsObserver((PhoneVerificationModel) viewModel.getModel(), phone, countryCode,
                            null, null))));
        }
    }

    @Override
    public void onNetworkResponded(Object data, boolean isSuccess) {
        // Failures and non-TextHolder results are ignored, and the page stays open.
        if (isSuccess && data instanceof TextHolder) {
            EventBusUtil.sendEvent(new Event<>("BIND_PHONE_NUMBER_SUCCESS", ((TextHolder) data).text));
            // The event is sent first. Then the whole host activity finishes, not just this
            // fragment.
            requireActivity().finish();
        }
    }
}
