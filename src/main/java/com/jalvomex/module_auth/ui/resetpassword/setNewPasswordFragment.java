/*
 * Runs the second reset-password step: it takes a new password and sends it with the phone and
 * country code that the first step left on the activity-scoped ResetPasswordViewModel. A text
 * watcher keeps newPassword and the done button state in step with ValidateUtils.isValidPassword.
 * The done button and the keyboard's done or send action both go to submitPassword, and the eye
 * icon switches the field between masked and visible input.
 */
package com.jalvomex.module_auth.ui.resetpassword;

import android.os.Bundle;
import android.support.v4.media.RequestSteps;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import app.network.RetrofitFactory;
import app.util.ClickUtils;

import com.jalvomex.lib_common.view.ToolbarView;
import com.jalvomex.module_auth.R;
import com.jalvomex.module_auth.api.AuthApi;
import com.jalvomex.module_auth.databinding.FragmentResetPasswordSecondBinding;
import com.welretra.lib_base.mvvm.fragment.BaseSimpleFragment;
import com.welretra.lib_base.utils.GamfunUtils;
import com.welretra.lib_base.utils.ToastUtils;
import com.welretra.lib_base.utils.ValidateUtils;

import util.KeyboardUtils;

import java.util.HashMap;

public class setNewPasswordFragment extends BaseSimpleFragment implements View.OnClickListener {
    public FragmentResetPasswordSecondBinding binding;
    public ResetPasswordViewModel viewModel;
    /**
     * Non-null only while the current trimmed text passes ValidateUtils.isValidPassword.
     */
    public String newPassword;

    /**
     * Shows one title for a logged-in user and another for a guest.
     */
    @Override
    public final void initView() {
        if (GamfunUtils.isLogin()) {
            binding.toolbar.setTitleText(getString(R.string.title_reset_password));
        } else {
            binding.toolbar.setTitleText(getString(R.string.title_find_out_password));
        }

    }

    @Override
    public final void initListener() {
        binding.toolbar.setOnClickListener(this);
        binding.inputPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed text is both validated and stored, so leading or trailing spaces never
                // reach the request.
                boolean isPwValid = ValidateUtils.isValidPassword(s.toString().trim());
                binding.buttonDone.setActivated(isPwValid);
                newPassword = isPwValid ? s.toString().trim() : null;
            }
        });

        // Every editor action is consumed by returning true, whether or not it submits.
        binding.inputPassword.setOnEditorActionListener((textView, i, keyEvent) -> {
            if (i == EditorInfo.IME_ACTION_DONE || i == EditorInfo.IME_ACTION_SEND) {
                KeyboardUtils.hideKeyboard(binding.rootView);
                submitPassword();
            }
            return true;
        });
        binding.passwordEye.setOnClickListener(this);
        binding.buttonDone.setActivated(false);
        binding.buttonDone.setOnClickListener(this);
    }

    /**
     * Same lookup pattern as the first step: the binding is built only when all five required
     * children exist, and the divider line is checked but not kept.
     */
    @Override
    public final View initViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_reset_password_second, container, false);
        // Each required child is looked up in turn; id holds the one that is missing
        int id = R.id.button_done;
        ImageView buttonDone = (ImageView) ViewBindings.findChildViewById(view, id);
        if (buttonDone != null) {
            id = R.id.image_line;
            if ((ImageView) ViewBindings.findChildViewById(view, id) != null) {
                id = R.id.input_password;
                EditText inputPassword = (EditText) ViewBindings.findChildViewById(view, id);
                if (inputPassword != null) {
                    id = R.id.password_eye;
                    ImageView passwordEye = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (passwordEye != null) {
                        id = R.id.toolbar;
                        ToolbarView toolbar = (ToolbarView) ViewBindings.findChildViewById(view, id);
                        if (toolbar != null) {
                            LinearLayout rootLayout = (LinearLayout) view;
                            binding = new FragmentResetPasswordSecondBinding(rootLayout, buttonDone, inputPassword,
                                    passwordEye, toolbar);
                            return rootLayout;
                        }
                    }
                }
            }
        }
        // id holds the last ID tried, the one that was not found.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the activity, so this is the instance getSmsCodeFragment filled with phone and
        // country code.
        viewModel = new ViewModelProvider(requireActivity()).get(ResetPasswordViewModel.class);
    }


    /**
     * Validates newPassword again, since the done button can be tapped while inactive. When the
     * shared phone number is empty, the method returns with no request and no message. The
     * password is stored on the view model before the request is sent.
     */
    public final void submitPassword() {
        if (!ValidateUtils.isValidPassword(newPassword)) {
            ToastUtils.showFailed(getString(R.string.password_length_required));
            return;
        }

        String phone = viewModel.phoneNumber;
        String country = viewModel.countryCode;
        if (!TextUtils.isEmpty(phone)) {
            viewModel.password = newPassword;
            HashMap<String, Object> map = new HashMap<>();
            map.put("phone", phone);
            map.put("password", newPassword);
            map.put("countryCode", country);
            RequestSteps.ioToMain(RetrofitFactory.createService(AuthApi.class).modifyPassword(map))
                    .subscribe(new ModifyPasswordCallback(viewModel));
        }
    }

    @Override
    public final void onClick(View v) {
        // Uses the per-view overload of the fast-click guard.
        if (ClickUtils.isFastClick(v)) {
            return;
        }

        if (v == binding.passwordEye) {
            // An activated eye switches the field to masked input, otherwise to visible input; the
            // eye state then flips, so each tap alternates between the two.
            binding.inputPassword.setInputType(binding.passwordEye.isActivated() ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            binding.passwordEye.setActivated(!binding.passwordEye.isActivated());
        } else if (v == binding.buttonDone) {
            submitPassword();
        }
    }
}
