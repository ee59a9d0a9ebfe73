/*
 * Drives phone-number registration: the phone number and country code arrive as intent extras, the
 * user requests an SMS code, types the code and a password, and presses backButton. That press
 * sends a verify request; VerifySmsCallback posts the result to verifySmsLiveData, whose observer
 * sends a login request whose result, through LoginCallback and loginLiveData, routes to profile
 * setup. Input is copied into RegisterViewModel before each request so the observers can read it
 * back. A 60-second CountDownTimer blocks repeated code requests.
 */
package com.jalvomex.module_auth.ui.register;

import app.util.ClickUtils;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.media.RequestSteps;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import app.image.AnalyticsHelper;
import app.network.RetrofitFactory;

import com.jalvomex.lib_common.api.CommonApi;
import com.jalvomex.lib_common.view.ToolbarView;
import com.jalvomex.module_auth.R;
import com.jalvomex.module_auth.api.AuthApi;
import com.jalvomex.module_auth.databinding.ActivityRegisterBinding;
import com.jalvomex.module_auth.ui.feedback.FeedbackActivity;
import com.welretra.lib_base.mvvm.activity.BaseSimpleActivity;
import com.welretra.lib_base.mvvm.livedata.UnPeekLiveData;
import com.welretra.lib_base.utils.ToastUtils;
import com.welretra.lib_base.utils.ValidateUtils;

import java.util.HashMap;

import com.alibaba.android.arouter.launcher.ARouter;

public class RegisterActivity extends BaseSimpleActivity<RegisterViewModel> {

    /**
     * Built by initViewBinding; every listener, observer and the timer reach views through it.
     */
    public ActivityRegisterBinding binding;
    /**
     * phoneNumber and countryCode are set only from intent extras and stay null if those are
     * absent, which onClick checks before each request it sends.
     */
    public String phoneNumber;
    public String countryCode;
    /**
     * Trimmed text of phoneInput, the view with id input_password; an empty string, not null, when
     * the field is blank.
     */
    public String password;
    /**
     * Trimmed text of passwordInput, the view with id input_sms_validation_code, or null when
     * blank; onClick requires exactly six characters.
     */
    public String smsCode;
    /**
     * True from the first tick until onFinish; while true, taps on countryCodeText are ignored.
     */
    public boolean isCounting;

    /**
     * Counts down 60 seconds in 1-second ticks, showing the remaining seconds on countryCodeText
     * and restoring its label when done.
     */
    public CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 45,300 ms left shows 45.
            long secondsLeft = millisUntilFinished / 1000;
            binding.countryCodeText.setText(String.format(getString(R.string.sms_code_counter), secondsLeft));
            isCounting = true;
        }

        @Override
        public void onFinish() {
            binding.countryCodeText.setText(R.string.verification_code);
            isCounting = false;
        }
    };

    @Override
    public void initialize(Bundle savedInstanceState) {
        // Taken from ViewModelProvider, so the view model and its fields outlive a configuration
        // change of this activity.
        mViewModel = new ViewModelProvider(this).get(RegisterViewModel.class);
        // The LiveData fields are public and reassignable, so each is recreated if null before an
        // observer is attached.
        if (mViewModel.smsSentLiveData == null) {
            mViewModel.smsSentLiveData = new UnPeekLiveData<>();
        }
        // The sent toast needs both a non-null result and a non-empty phone number.
        mViewModel.smsSentLiveData.observe(this, response -> {
            if(response!=null){
                if (!TextUtils.isEmpty(phoneNumber)) {
                    ToastUtils.showSucceed(getString(R.string.verification_code_sent_to,phoneNumber));
                }
            }
        });
        // 手机验证监听回调
        if (mViewModel.verifySmsLiveData == null) {
            mViewModel.verifySmsLiveData = new UnPeekLiveData<>();
        }
        mViewModel.verifySmsLiveData.observe(this, response -> {
            if(response!=null){
                // A passing code triggers login with the account, password and country code that
                // onClick copied into the view model before the verify request.
                if(response.isPass()){
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("username", mViewModel.account);
                    params.put("password", mViewModel.password);
                    params.put("countryCode", mViewModel.countryCode);
                    params.put("loginType", 0);
                    // LoginCallback posts success to loginLiveData and failure to the
                    // failed-message LiveData.
                    RequestSteps.ioToMain(RetrofitFactory.createService(AuthApi.class).userLogin(params))
                            .subscribe(new LoginCallback(mViewModel));
                } else {
                    // A failing check only shows the wrong-code toast; no login request is made.
                    ToastUtils.showFailed(getString(R.string.sms_verify_code_wrong));
                }
            }
        });

        if (mViewModel.loginLiveData == null) {
            mViewModel.loginLiveData = new UnPeekLiveData<>();
        }
        mViewModel.loginLiveData.observe(this, response -> {
            if(response!=null){
                // Routes by ARouter path to profile setup with registerType 0, the view model's
                // account and this activity's countryCode, then finishes so Back does not return
                // here.
                ARouter.getInstance().build("/auth/SetProfileActivity")
                        .withInt("registerType",0)
                        .withString("accountId",mViewModel.account)
                        .withString("countryCode",countryCode)
                        .navigation();
                finish();
            }
        });

        // FailedMessageObserver turns each valid CommonResult posted here into a failure toast.
        mViewModel.getFailedMessage().observe(this, new FailedMessageObserver());

        // Extras are copied only when non-null, so missing ones leave the fields null.
        if (getIntent() != null) {
            if (getIntent().getStringExtra("phoneNumber") != null) {
                phoneNumber = getIntent().getStringExtra("phoneNumber");
            }
            if (getIntent().getStringExtra("countryCode") != null) {
                countryCode = getIntent().getStringExtra("countryCode");
            }
        }
    }

    @Override
    public void initContentView() {
    }

    @Override
    public void initListener() {
        // Every registered click goes to onClick, which tells the views apart by identity.
        binding.countryCodeText.setOnClickListener(this);
        // Text of passwordInput becomes smsCode.
        binding.passwordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null) {
                    if (s.toString().trim().length() > 0) {
                        smsCode = s.toString().trim();
                    } else {
                        // Blank or whitespace-only input resets smsCode to null so onClick's empty
                        // check rejects it.
                        smsCode = null;
                    }
                }
            }
        });
        binding.phoneInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Activates backButton only while the untrimmed text passes
                // ValidateUtils.isValidPassword; onClick validates the trimmed copy again.
                binding.backButton.setActivated(ValidateUtils.isValidPassword(s.toString()));
                password = s.toString().trim();
            }
        });
        binding.togglePasswordButton.setOnClickListener(this);
        // backButton starts inactive until phoneInput text validates.
        binding.backButton.setActivated(false);
        binding.backButton.setOnClickListener(this);
        binding.titleText.setOnClickListener(this);
        binding.toolbar.setOnClickListener(this);
    }

    @Override
    public View initViewBinding() {
        // Inflated without a parent; the root must be a RelativeLayout for the cast below.
        View view = getLayoutInflater().inflate(R.layout.activity_register, null, false);
        // Look up every child view the binding needs; report the first missing id
        int id = R.id.button_can_not_receiver_sms_code;
        TextView titleText = ViewBindings.findChildViewById(view, id);
        if (titleText != null) {
            id = R.id.button_done;
            ImageView backButton = ViewBindings.findChildViewById(view, id);
            if (backButton != null) {
                id = R.id.button_verification_code;
                TextView countryCodeText = ViewBindings.findChildViewById(view, id);
                if (countryCodeText != null) {
                    id = R.id.input_password;
                    // Fields are bound by id, not by name: phoneInput is input_password,
                    // passwordInput is input_sms_validation_code, countryCodeText is
                    // button_verification_code, backButton is button_done, titleText is
                    // button_can_not_receiver_sms_code.
                    EditText phoneInput = ViewBindings.findChildViewById(view, id);
                    if (phoneInput != null) {
                        id = R.id.input_sms_validation_code;
                        EditText passwordInput = ViewBindings.findChildViewById(view, id);
                        if (passwordInput != null) {
                            id = R.id.password_eye;
                            ImageView togglePasswordButton = ViewBindings.findChildViewById(view, id);
                            if (togglePasswordButton != null) {
                                id = R.id.toolbar;
                                ToolbarView toolbar = ViewBindings.findChildViewById(view, id);
                                if (toolbar != null) {
                                    RelativeLayout root = (RelativeLayout) view;
                                    // Reached only when all seven lookups succeed; otherwise
                                    // binding stays null and the method throws.
                                    binding = new ActivityRegisterBinding(root, countryCodeText, backButton,
                                            titleText, phoneInput, passwordInput, togglePasswordButton, toolbar);
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the lookup that failed, e.g. R.id.toolbar when only the toolbar is
        // absent.
        throw new NullPointerException("Missing required view with ID: "
                .concat(view.getResources().getResourceName(id)));
    }

    @Override
    public void onClick(View v) {
        // Clicks for which ClickUtils.isFastClick returns true are dropped before any branch runs.
        if (ClickUtils.isFastClick(v)) return;
        if (v == binding.countryCodeText) {
            if (isCounting) {
                return;
            }
            // The account and country code go into the view model here too; if either extra is
            // missing, the request is skipped with a log.
            if (countryCode != null && phoneNumber != null) {
                mViewModel.account = phoneNumber;
                mViewModel.countryCode = countryCode;
                HashMap<String, Object> params = new HashMap<>();
                params.put("phone", phoneNumber);
                params.put("countryCode", countryCode);
                params.put("type", "0");
                // SendSmsCallback posts the outcome to smsSentLiveData or to the failed-message
                // LiveData.
                RequestSteps.ioToMain(RetrofitFactory.createService(CommonApi.class).sendSmsCode(params))
                        .subscribe(new SendSmsCallback(mViewModel));
            } else {
                Log.e("RegisterViewModel", "getSmsCodeRequest: countryCode or phoneNumber is null");
            }
            // The timer's first tick sets isCounting, blocking further taps until onFinish.
            countDownTimer.start();
        } else if (v == binding.togglePasswordButton) {
            // Activated means the text is shown: an activated toggle switches phoneInput back to
            // hidden password input and deactivates, an inactive one reveals the text and
            // activates.
            int inputType = binding.togglePasswordButton.isActivated()
                    ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD
                    : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD;
            binding.phoneInput.setInputType(inputType);
            binding.togglePasswordButton.setActivated(!binding.togglePasswordButton.isActivated());
        } else if (v == binding.backButton) {
            // Checks run in order and the first failure shows its toast and returns; e.g. a valid
            // password with smsCode "12345" fails the six-character check.
            if(countryCode==null){
                ToastUtils.showFailed(getString(R.string.country_id_cannot_be_empty));
                return;
            }
            if(phoneNumber==null){
                ToastUtils.showFailed(getString(R.string.the_phone_number_cannot_be_empty));
                return;
            }
            if(password==null){
                ToastUtils.showFailed(getString(R.string.please_enter_your_password));
                return;
            }
            // password is trimmed text, so a whitespace-only entry is the empty string and fails
            // here.
            if(TextUtils.isEmpty(password)){
                ToastUtils.showFailed(getString(R.string.password_length_required));
                return;
            }
            if(!ValidateUtils.isValidPassword(password)){
                ToastUtils.showFailed(getString(R.string.password_length_required));
                return;
            }
            if(TextUtils.isEmpty(smsCode)){
                ToastUtils.showFailed(getString(R.string.sms_verify_code_wrong));
                return;
            }
            if(smsCode.length()!=6){
                ToastUtils.showFailed(getString(R.string.sms_verify_code_wrong));
                return;
            }
            // Copied into the view model because the verifySmsLiveData observer builds the login
            // request from these fields.
            mViewModel.account = phoneNumber;
            mViewModel.countryCode = countryCode;
            mViewModel.smsCode = smsCode;
            mViewModel.password = password;
            HashMap<String, Object> params = new HashMap<>();
            params.put("phone", mViewModel.account);
            params.put("countryCode", mViewModel.countryCode);
            params.put("type", 0);
            params.put("code", mViewModel.smsCode);
            if(!TextUtils.isEmpty(password)){
                params.put("password",password);
            }
            // VerifySmsCallback saves tokens and posts to verifySmsLiveData, whose observer
            // continues to login.
            RequestSteps.ioToMain(RetrofitFactory.createService(CommonApi.class).verifySmsCode(params))
                    .subscribe(new VerifySmsCallback(mViewModel,password));
        } else if (v == binding.titleText) {
            // titleText opens FeedbackActivity with the phone number, which may be null, and
            // records a cant_login_enter event.
            Intent intent = new Intent(this, FeedbackActivity.class);
            intent.putExtra("phoneNumber",phoneNumber);
            startActivity(intent);
            // Double-brace initialisation builds an anonymous HashMap subclass holding the single
            // property.
            AnalyticsHelper.trackEventWithProperties("cant_login_enter", new HashMap<String, Object>() {{
                put("source", "direct_signup");
            }});
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recorded once per creation, after the base class's onCreate.
        AnalyticsHelper.trackEventWithProperties("signup_enter", new HashMap<String, Object>() {{
            put("source", "direct_login");
        }});
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops ticks that would write to binding after destruction; the field is then
        // nulled.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
