/*
 * Binds a phone number in three steps. The country row opens a picker through an activity-result
 * launcher. The get-code button either sends the SMS code or asks before switching to the
 * bound-account screen. The done button verifies the code with the number, country and password.
 * countryCode is shared by all three steps and the success text. It starts from the default
 * resource or from bindingData and changes only when a picker result arrives. A successful
 * TextHolder response swaps the form for the success layout and broadcasts the number.
 */
package com.jalvomex.module_user.fragment;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jalvomex.lib_common.api.CommonApi;
import com.jalvomex.lib_common.arouter.ICommonProvider;
import com.jalvomex.lib_common.dialog.CommonNoTitleDialog;
import com.jalvomex.module_user.R;
import com.jalvomex.module_user.activity.BindThirdPartyAccountActivity;
import com.jalvomex.module_user.bean.BindingAccountBean;
import com.jalvomex.module_user.databinding.UserFragmentBindMobileNumberBinding;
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
import network.RequestCallback;
import network.RequestTransformer;
import observer.RequestObserver;

/**
 * Binds a mobile number to the signed-in account: the number's country, an SMS code sent to it and a password. A
 * number already registered asks first, then shows the account it is bound to (/user/account_has_been_bound), whose
 * confirmation comes back here with bindingData.isCheck "1" and sends the code without asking again.
 */
@Route(path = "/user/bind_mobile_number")
public class BindPhoneNumberFragment extends BaseMvvmFragment implements View.OnClickListener {

    /**
     * Filled by ARouter injection, which isBindARouterInjectServices turns on.
     */
    @Autowired(name = "/auth/country_picker_provider")
    public ICommonProvider countryPickerProvider;
    /**
     * Null when the page is opened without it. When present, it supplies the country code and
     * number shown at start, and isCheck.
     */
    @Autowired
    public BindingAccountBean bindingData;

    /**
     * Kept without "+". For example, "+44" is stored as "44", and the "+" is added back only for
     * display.
     */
    public String countryCode;
    public ActivityResultLauncher<Intent> countryPickerLauncher;

    @Override
    public int getLayoutId() {
        return R.layout.user_fragment_bind_mobile_number;
    }

    @Override
    public boolean isBindARouterInjectServices() {
        return true;
    }

    @Override
    public BaseMvvmViewModel getViewModel() {
        // Scoped to this fragment. onClick casts its model to PhoneVerificationModel, so
        // BindMobileNumberViewModel must supply one.
        return new ViewModelProvider(this).get(BindMobileNumberViewModel.class);
    }

    @Override
    public void onViewCreated() {
        UserFragmentBindMobileNumberBinding binding = (UserFragmentBindMobileNumberBinding) mBinding;
        // The default is stripped of "+" so it matches the form the picker returns.
        countryCode = getString(R.string.default_country_code).replace("+", "");
        if (bindingData != null) {
            // Values from bindingData replace the default code and fill the number field.
            countryCode = bindingData.countryCode;
            binding.inputNumber.setText(bindingData.bindingPhoneNumber);
        }
        binding.countryCode.setText(String.format("+%s", countryCode));
        // The success layout stays hidden until onNetworkResponded receives a TextHolder.
        binding.llBindSuccessLayout.setVisibility(View.GONE);
        countryPickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // Both the result data and its countryCode extra must be present. Cancelling the
            // picker leaves the code and the flag unchanged.
            if (result.getData() != null && result.getData().getStringExtra("countryCode") != null) {
                countryCode = result.getData().getStringExtra("countryCode");
                binding.countryCode.setText(String.format("+%s", countryCode));
                ImageLoader.loadRoundedUrlWithFallback(requireContext(), result.getData().getStringExtra("countryFlag"), binding.imageCountryFlag);
            }
        });
    }

    @Override
    public void initListener() {
        UserFragmentBindMobileNumberBinding binding = (UserFragmentBindMobileNumberBinding) mBinding;
        binding.llCountryLayout.setOnClickListener(this);
        binding.buttonGetSmsCode.setOnClickListener(this);
        binding.buttonDone.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        UserFragmentBindMobileNumberBinding binding = (UserFragmentBindMobileNumberBinding) mBinding;
        // The number is read and trimmed on every click. When it is empty, the code and done
        // branches do nothing, but the country row still opens.
        String phone = binding.inputNumber.getText().toString().trim();
        if (v == binding.llCountryLayout) {
            Postcard postcard = ARouter.getInstance().build("/auth/CountryPickerActivity");
            // completion resolves the route to its destination class, so a plain Intent can be
            // launched through the result launcher instead of ARouter navigation.
            LogisticsCenter.completion(postcard);
            countryPickerLauncher.launch(new Intent(requireContext(), postcard.getDestination()));
        } else if (v == binding.buttonGetSmsCode && !phone.isEmpty()) {
            // isCheck "1" means the user already confirmed on the bound-account screen, so the
            // registration check is skipped.
            if (bindingData != null && "1".equals(bindingData.isCheck)) {
                PhoneVerificationModel.sendSmsCode2(phone, countryCode);
                return;
            }
            ((BindMobileNumberViewModel) viewModel).checkPhoneRegistered(phone, countryCode, new RequestCallback() {
                @Override
                public void onSuccess() {
                    PhoneVerificationModel.sendSmsCode2(phone, countryCode);
                }

                @Override
                public void onError(String error) {
                    askToChangeBinding(phone);
                }
            });
        } else if (v == binding.buttonDone && !phone.isEmpty()) {
            // The same keys and type value are used by the change-number page.
            HashMap<String, Object> params = new HashMap<>();
            params.put("phone", phone);
            params.put("countryCode", countryCode);
            params.put("type", "2");
            // The code is read at tap time, so an empty field is sent as an empty string.
            params.put("code", binding.inputSmsValidationCode.getText().toString().trim());
            // The observer gets the model, number, country and password, with null in the fourth
            // place. The request is composed through RequestTransformer with that observer.
            ApiClient.createService(CommonApi.class).verifySmsCode(params).compose(new RequestTransformer(ApiClient.getInstance(),
                    new RequestObserver<>(new VerifySmsObserver((PhoneVerificationModel) viewModel.getModel(), phone, countryCode,
                            null, binding.inputPassword.getText().toString()))));
        }
    }

    /** The number is registered: on the user's word, the account it is bound to is shown. */
    private void askToChangeBinding(String phone) {
        CommonNoTitleDialog dialog = new CommonNoTitleDialog(requireContext());
        dialog.setMessage(getString(R.string.the_account_has_been_bound_whether_continue_operation));
        dialog.setConfirmButton(getString(R.string.ok), view -> {
            // The number and country go to the bound-account screen with bindingType "1".
            BindingAccountBean account = new BindingAccountBean();
            account.bindingType = "1";
            account.bindingPhoneNumber = phone;
            account.countryCode = countryCode;
            // For a fragment route, navigation() returns a new Fragment instance. The casts below
            // require the host to be BindThirdPartyAccountActivity.
            Fragment fragment = (Fragment) ARouter.getInstance().build("/user/account_has_been_bound")
                    .withSerializable("bindingData", account).navigation();
            ((BindThirdPartyAccountActivity) requireActivity()).setTitleRes(R.string.bind_third_party_account_page_title);
            ((BindThirdPartyAccountActivity) requireActivity()).replaceFragment(fragment);
        });
        // Only a confirm action is set, so dismissing the dialog leaves this form as it is.
        dialog.show();
    }

    @Override
    public void onNetworkResponded(Object data, boolean isSuccess) {
        // Failures and any other result type are ignored here.
        if (isSuccess && data instanceof TextHolder) {
            UserFragmentBindMobileNumberBinding binding = (UserFragmentBindMobileNumberBinding) mBinding;
            binding.llBindPhoneNumberLayout.setVisibility(View.GONE);
            binding.llBindSuccessLayout.setVisibility(View.VISIBLE);
            // For example, country "44" and text "123" show "+44123".
            binding.tvBindResultTip.setText(String.format("+%s%s", countryCode, ((TextHolder) data).text));
            // The event carries the number without the country code.
            EventBusUtil.sendEvent(new Event<>("BIND_PHONE_NUMBER_SUCCESS", ((TextHolder) data).text));
        }
    }
}
