/*
 * Password step of phone login, sharing the activity-scoped LoginViewModel. It reads phoneNumber
 * and countryCode from that view model and calls login on Done. A TextWatcher keeps the password
 * field and the Done button's activated look in step with ValidateUtils.isValidPassword. Back,
 * forget-password and eye taps navigate, open password reset or toggle visibility, and back and
 * reset also send analytics events.
 */
package com.jalvomex.module_auth.ui.login;

import app.util.ClickUtils;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import app.image.AnalyticsHelper;

import com.jalvomex.lib_common.view.ToolbarView;
import com.jalvomex.module_auth.R;
import com.jalvomex.module_auth.databinding.FragmentLoginInputPasswordBinding;
import com.jalvomex.module_auth.ui.resetpassword.ResetPasswordActivity;
import com.welretra.lib_base.mvvm.fragment.BaseSimpleFragment;
import com.welretra.lib_base.utils.ValidateUtils;

import java.util.HashMap;

public class InputPasswordFragment extends BaseSimpleFragment implements View.OnClickListener, ToolbarView.BackClickListener {

    public LoginViewModel viewModel;
    public FragmentLoginInputPasswordBinding binding;
    /**
     * Holds the trimmed text only while the input passes ValidateUtils.isValidPassword, otherwise
     * null, so onClick never reads the input view.
     */
    public String password;

    @Override
    public View initViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        binding = FragmentLoginInputPasswordBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void initialize(Bundle savedInstanceState) {
        // Scoped to the activity, not the fragment, so other screens in the same activity see this
        // instance. phoneNumber and countryCode must be set on it before Done is pressed.
        viewModel = new ViewModelProvider(requireActivity()).get(LoginViewModel.class);
    }

    @Override
    public void initView() {
        requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    public void initListener() {
        binding.toolbar.setToolbarBackClickListener(this);
        binding.buttonDone.setOnClickListener(this);
        // Done starts inactive and only afterTextChanged turns it on. Activation changes the look
        // but does not block clicks, so onClick checks the password again.
        binding.buttonDone.setActivated(false);
        binding.passwordEye.setOnClickListener(this);
        binding.inputPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                password = ValidateUtils.isValidPassword(s.toString()) ? s.toString().trim() : null;
                binding.buttonDone.setActivated(ValidateUtils.isValidPassword(s.toString()));
            }
        });
        binding.forgetPassword.setOnClickListener(this);
    }

    @Override
    public void onBack() {
        NavHostFragment.findNavController(this).navigate(R.id.back_to_input_number);
        // source - return_signin_input
        HashMap<String, Object> params = new HashMap<String, Object>(){{put("source", "return_signin_input");}};
        AnalyticsHelper.trackEventWithProperties("login_phone_enter", params);
    }

    @Override
    public void onClick(View v) {
        // Taps for which ClickUtils.isFastClick returns true are dropped before any branch runs.
        if (ClickUtils.isFastClick(v)) return;
        if (v == binding.buttonDone) {
            if (ValidateUtils.isValidPassword(password)) {
                // The 0 is sent unchanged as the request's loginType field, and the reply arrives
                // through LoginRequestCallback.
                viewModel.login(0, viewModel.phoneNumber, password, viewModel.countryCode);
            }
        } else if (v == binding.forgetPassword) {
            Intent intent = new Intent(requireActivity(), ResetPasswordActivity.class);
            intent.putExtra("phoneNumber", viewModel.phoneNumber);
            intent.putExtra("countryCode", viewModel.countryCode);
            startActivity(intent);
            // source - direct_signin
            HashMap<String, Object> params = new HashMap<String, Object>(){{put("source", "direct_signin");}};
            AnalyticsHelper.trackEventWithProperties("reset_pw_enter", params);
        } else if (v == binding.passwordEye) {
            // The new type is chosen from the eye's state before the flip below, and an activated
            // eye means the text is shown. Starting inactive, the first tap selects
            // VISIBLE_PASSWORD and activates the eye, and the second tap hides the text again.
            int inputType = binding.passwordEye.isActivated() ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD;
            binding.inputPassword.setInputType(inputType);
            binding.passwordEye.setActivated(!binding.passwordEye.isActivated());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // source - direct_login
        HashMap<String, Object> params = new HashMap<String, Object>(){{put("source", "direct_login");}};
        AnalyticsHelper.trackEventWithProperties("signin_enter", params);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment outlives its view, so the binding is dropped here, and any later use of
        // binding would hit null.
        binding = null;
    }
}
