/*
 * Runs the first reset-password step: it shows a phone number and country, requests an SMS code,
 * and checks a 6-digit code before navigating to the next destination. initViewBinding must build
 * binding before initView and initListener run, because both use it. onCreate takes the
 * activity-scoped ResetPasswordViewModel and observes its verifyResult and countryResult. The view
 * model also carries phoneNumber, countryCode and smsCode into the password step. The send and
 * verify requests each copy the fragment's fields into it first. A 60-second SmsCountdownTimer
 * keeps the send button locked between requests.
 */
package com.jalvomex.module_auth.ui.resetpassword;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.media.RequestSteps;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewbinding.ViewBindings;

import app.image.AnalyticsHelper;
import app.image.ImageLoader;
import app.network.RetrofitFactory;
import app.util.ClickUtils;

import com.jalvomex.lib_common.api.CommonApi;
import com.jalvomex.lib_common.view.ToolbarView;
import com.jalvomex.module_auth.R;
import com.jalvomex.module_auth.api.AuthApi;
import com.jalvomex.module_auth.databinding.FragmentResetPasswordFirstBinding;
import com.jalvomex.module_auth.ui.country_picker.CountryPickerActivity;
import com.jalvomex.module_auth.ui.feedback.FeedbackActivity;
import com.welretra.lib_base.bean.user_bean.UserBean;
import com.welretra.lib_base.mvvm.fragment.BaseSimpleFragment;
import com.welretra.lib_base.mvvm.livedata.UnPeekLiveData;
import com.welretra.lib_base.utils.GamfunUtils;
import com.welretra.lib_base.utils.ToastUtils;

import util.KeyboardUtils;

import java.util.HashMap;

public class getSmsCodeFragment extends BaseSimpleFragment implements View.OnClickListener  {

    /**
     * Assigned only in initViewBinding and null before that, so every other method here depends on
     * that call having run first.
     */
    public FragmentResetPasswordFirstBinding binding;
    public ResetPasswordViewModel viewModel;
    /**
     * Holds the trimmed code only while the input is exactly 6 characters long and is null
     * otherwise; verifySmsCode2 checks it again before sending.
     */
    public String smsCode;
    /**
     * initView fills phoneNumber and countryCode from the launching intent's extras. A number in
     * inputNumber replaces phoneNumber when the send-code button is tapped.
     */
    public String phoneNumber;
    /**
     * Country calling code without the "+" prefix, set in the shown code only from the intent
     * extra; the logged-in user's country code changes the label but never this field, so sending
     * stays blocked without the extra.
     */
    public String countryCode;
    public TextView sendCodeButton;
    /**
     * Set on each tick and cleared in onFinish; taps on sendCodeButton are ignored while it is
     * true.
     */
    public boolean isCountingDown;

    /**
     * Registered in onCreate, so it is ready before any click can call launch.
     */
    public ActivityResultLauncher<Intent> countryPickerLauncher;
    /**
     * Runs 60000 ms in total and ticks every 1000 ms; one instance lives for the whole fragment
     * and is started again for each request.
     */
    public final SmsCountdownTimer countdownTimer = new SmsCountdownTimer(60000, 1000);

    /**
     * Fills the form in two passes: first from the logged-in user, then from the launching intent,
     * whose extras overwrite the number and country text. For a user with a stored number, the
     * number field is also disabled, made non-focusable and dimmed, so only the stored number can
     * be sent. For example, extras phoneNumber "5551234" and countryCode "44" set both fields,
     * show "+44" and start a country lookup for the flag.
     */
    @Override
    public final void initView() {
        if (GamfunUtils.isLogin()) {
            UserBean userBean = GamfunUtils.getUserBean();
            if (userBean != null) {
                binding.inputNumber.setText(!TextUtils.isEmpty(userBean.getPhoneNumber()) ? userBean.getPhoneNumber() : "");
                binding.countryCode.setText(String.format("+%s", userBean.getCountryCode()));
                ImageLoader.loadRoundedUrlForFragment(this, userBean.getCountryFlagUrl(), binding.imageCountryFlag);
                if (!TextUtils.isEmpty(userBean.getPhoneNumber())) {
                    binding.inputNumber.setEnabled(false);
                    binding.inputNumber.setFocusable(false);
                    binding.inputNumber.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_4DE1CEFF));
                }
            }
        }

        Intent intent = requireActivity().getIntent();
        // With no intent, phoneNumber and countryCode keep their current values (null on first
        // entry).
        if (intent == null) return;

        // getStringExtra returns null for an absent extra, so a missing number leaves phoneNumber
        // unset until the user types one.
        if (intent.getStringExtra("phoneNumber") != null) {
            phoneNumber = intent.getStringExtra("phoneNumber");
            binding.inputNumber.setText(phoneNumber);
        }
        if (intent.getStringExtra("countryCode") != null) {
            countryCode = intent.getStringExtra("countryCode");
            binding.countryCode.setText(String.format("+%s", countryCode));
            // Look up the country so its flag can be shown
            if (countryCode != null) {
                // Request body for the country lookup; the flag is only redrawn by the
                // countryResult observer from onCreate, and only when that data carries a
                // non-empty flag URL.
                HashMap<String, Object> map = new HashMap<>();
                map.put("countryCode", countryCode);
                map.put("versionPlatfrom", "");
                RequestSteps.ioToMain(RetrofitFactory.createService(AuthApi.class).getCountryList(map))
                        .subscribe(new CountryListCallback(viewModel));
            }
        }
    }

    /**
     * Wires taps and editor actions to onClick and verifySmsCode2, and starts the done button
     * inactive until a full code is typed.
     */
    @Override
    public final void initListener() {
        binding.rootLayout.setOnClickListener(this);
        binding.toolbar.setOnClickListener(this);
        binding.selectCountry.setOnClickListener(this);
        sendCodeButton = binding.buttonGetSmsCode;
        sendCodeButton.setOnClickListener(this);
        binding.inputSmsValidationCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only length is checked, after trimming, so " 123456 " counts as valid and yields
                // "123456", while "12345" clears smsCode to null.
                boolean isCodeValid = s.toString().trim().length() == 6;
                // The activated state only changes the button's look; taps still reach onClick,
                // which is why verifySmsCode2 repeats the check.
                binding.buttonDone.setActivated(isCodeValid);
                smsCode = isCodeValid ? s.toString().trim() : null;
            }
        });

        // Returns true for every editor action, so the keyboard's own handling never runs for this
        // field.
        binding.inputSmsValidationCode.setOnEditorActionListener((textView, i, keyEvent) -> {
            if (i == EditorInfo.IME_ACTION_DONE || i == EditorInfo.IME_ACTION_SEND) {
                KeyboardUtils.hideKeyboard(binding.rootView);
                verifySmsCode2();
            }
            return true;
        });
        binding.buttonCanNotReceiverSmsCode.setOnClickListener(this);
        binding.buttonDone.setActivated(false);
        binding.buttonDone.setOnClickListener(this);
    }

    /**
     * Inflates the layout and looks up each required child in a fixed order, building the binding
     * only when all are found. The root LinearLayout is passed twice, as the binding root and as
     * rootLayout. The two divider lines are only checked for presence and are not kept.
     */
    @Override
    public final View initViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_reset_password_first, container, false);
        // Each required child is looked up in turn; id holds the one that is missing
        int id = R.id.button_can_not_receiver_sms_code;
        TextView buttonCanNotReceiverSmsCode = (TextView) ViewBindings.findChildViewById(view, id);
        if (buttonCanNotReceiverSmsCode != null) {
            id = R.id.button_done;
            ImageView buttonDone = (ImageView) ViewBindings.findChildViewById(view, id);
            if (buttonDone != null) {
                id = R.id.button_get_sms_code;
                TextView buttonGetSmsCode = (TextView) ViewBindings.findChildViewById(view, id);
                if (buttonGetSmsCode != null) {
                    id = R.id.country_code;
                    TextView countryCodeView = (TextView) ViewBindings.findChildViewById(view, id);
                    if (countryCodeView != null) {
                        id = R.id.country_dropdown;
                        ImageView countryDropdown = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (countryDropdown != null) {
                            LinearLayout rootLayout = (LinearLayout) view;
                            id = R.id.image_country_flag;
                            ImageView imageCountryFlag = (ImageView) ViewBindings.findChildViewById(view, id);
                            if (imageCountryFlag != null) {
                                id = R.id.image_line;
                                if ((ImageView) ViewBindings.findChildViewById(view, id) != null) {
                                    id = R.id.image_line2;
                                    if ((ImageView) ViewBindings.findChildViewById(view, id) != null) {
                                        id = R.id.input_number;
                                        EditText inputNumber = (EditText) ViewBindings.findChildViewById(view, id);
                                        if (inputNumber != null) {
                                            id = R.id.input_sms_validation_code;
                                            EditText inputSmsValidationCode =
                                                    (EditText) ViewBindings.findChildViewById(view, id);
                                            if (inputSmsValidationCode != null) {
                                                id = R.id.select_country;
                                                LinearLayout selectCountry =
                                                        (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                if (selectCountry != null) {
                                                    id = R.id.toolbar;
                                                    ToolbarView toolbar =
                                                            (ToolbarView) ViewBindings.findChildViewById(view, id);
                                                    if (toolbar != null) {
                                                        binding = new FragmentResetPasswordFirstBinding(rootLayout,
                                                                buttonCanNotReceiverSmsCode, buttonDone,
                                                                buttonGetSmsCode, countryCodeView, countryDropdown,
                                                                rootLayout, imageCountryFlag, inputNumber,
                                                                inputSmsValidationCode, selectCountry, toolbar);
                                                        return rootLayout;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the last ID tried, which is the child that was not found, so the message
        // names it.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Gets the view model from the activity, so setNewPasswordFragment in the same activity
     * receives the same instance. Either LiveData is created here when null, so the observe calls
     * below never meet a null field.
     */
    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewModel = new ViewModelProvider(requireActivity()).get(ResetPasswordViewModel.class);

        if (viewModel.verifyResult == null) {
            viewModel.verifyResult = new UnPeekLiveData<>();
        }
        // Bound to the fragment's own lifecycle, not the view's; only a non-null result whose
        // isPass is true moves on to the next destination, and any other result leaves the screen
        // as it is.
        viewModel.verifyResult.observe(this, verifySmsBean -> {
            if (verifySmsBean != null && verifySmsBean.isPass()) {
                NavHostFragment.findNavController(getSmsCodeFragment.this)
                        .navigate(R.id.action_FirstFragment_to_SecondFragment);
            }
        });

        if (viewModel.countryResult == null) {
            viewModel.countryResult = new UnPeekLiveData<>();
        }
        viewModel.countryResult.observe(this, countryBean -> {

            // A null bean or an empty URL leaves the current flag unchanged.
            if (countryBean != null && !TextUtils.isEmpty(countryBean.getCountryFlagUrl())) {
                ImageLoader.loadRoundedUrlWithFallback(getContext(),
                        countryBean.getCountryFlagUrl(),
                        binding.imageCountryFlag);
            }
        });

        // Registered here because an activity result launcher must be registered before the
        // fragment reaches STARTED.
        countryPickerLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new androidx.activity.result.AppResultCallback(7, this)
        );
    }

    /**
     * Rejects with a toast unless smsCode is exactly 6 characters. Otherwise it copies number,
     * country and code into the shared view model and clears its password, so the next step starts
     * from these values. Here "type" is sent as the integer 1, while the send request uses the
     * string "1".
     */
    public final void verifySmsCode2() {
        if (smsCode == null || smsCode.length() != 6) {
            ToastUtils.showFailed(getString(R.string.sms_verify_code_wrong));
            return;
        }
        viewModel.phoneNumber = phoneNumber;
        viewModel.countryCode = countryCode;
        viewModel.smsCode = smsCode;
        viewModel.password = "";
        HashMap<String, Object> map = new HashMap<>();
        map.put("phone", viewModel.phoneNumber);
        map.put("countryCode", viewModel.countryCode);
        map.put("type", 1);
        map.put("code", viewModel.smsCode);
        if (!TextUtils.isEmpty("")) {
            map.put("password", "");
        }
        RequestSteps.ioToMain(RetrofitFactory.createService(CommonApi.class).verifySmsCode(map))
                .subscribe(new VerifySmsCodeCallback(viewModel));
    }

    /**
     * Taps on the same view within 1000 ms are dropped before any branch runs.
     */
    @Override
    public final void onClick(View v) {
        if (ClickUtils.isFastClick(v.getId(), 1000L)) {
            return;
        }
        if (v == binding.rootLayout) {
            KeyboardUtils.hideKeyboard(binding.rootLayout);
        } else if (v == binding.selectCountry || v == binding.countryDropdown) {
            Intent intent = new Intent(getActivity(), CountryPickerActivity.class);
            countryPickerLauncher.launch(intent);
        }  else if (v == sendCodeButton) {
            if (isCountingDown) {
                return;
            }
            // The number in the input field is used when present.
            String typedNumber = binding.inputNumber.getText().toString().trim();
            if (!TextUtils.isEmpty(typedNumber)) {
                phoneNumber = typedNumber;
            }
            // The request needs both values. If either is missing, the error is only logged.
            if (countryCode != null && phoneNumber != null) {
                // The same values are stored again by verifySmsCode2, so the view model holds
                // whatever was current at verification time.
                viewModel.phoneNumber = phoneNumber;
                viewModel.countryCode = countryCode;
                HashMap<String, Object> map = new HashMap<>();
                map.put("phone", phoneNumber);
                map.put("countryCode", countryCode);
                map.put("type", "1");
                RequestSteps.ioToMain(RetrofitFactory.createService(CommonApi.class).sendSmsCode(map))
                        .subscribe(new SendSmsCodeCallback(viewModel));
                // The countdown starts only once a request is sent, so the button shows the counter for 60 s.
                countdownTimer.start();
            } else {
                Log.e("RegisterViewModel", "getSmsCodeRequest: countryCode or phoneNumber is null");
            }
        } else if (v == binding.buttonCanNotReceiverSmsCode) {
            // The current phoneNumber is passed on as it is and may be null if none was supplied
            // or typed.
            Intent intent = new Intent(requireActivity(), FeedbackActivity.class);
            intent.putExtra("phoneNumber", phoneNumber);
            startActivity(intent);
            // The double-brace form builds an anonymous HashMap subclass whose initializer adds
            // the single "source" property.
            AnalyticsHelper.trackEventWithProperties("cant_login_enter", new HashMap<String, Object>() {{
               put("source", "direct_reset_pw");
            }});

        } else if (v == binding.buttonDone) {
            verifySmsCode2();
        }

    }

    /**
     * An inner, non-static class, so it reaches the fragment's sendCodeButton and isCountingDown
     * directly.
     */
    class SmsCountdownTimer extends CountDownTimer {

        SmsCountdownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            sendCodeButton.setText(R.string.get_sms_code);
            isCountingDown = false;
        }

        @SuppressLint("DefaultLocale")
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division rounds down: 59500 ms left shows 59 s.
            long seconds = millisUntilFinished / 1000;
            sendCodeButton.setText(String.format(getString(R.string.sms_code_counter), seconds));
            // The lock is raised by the ticks, not by start(), and stays until onFinish.
            isCountingDown = true;
        }
    }

    /**
     * Cancelling stops later ticks from writing to the button after the fragment is destroyed.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
    }
}
