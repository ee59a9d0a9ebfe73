/*
 * First login step: the user enters a phone number and picks a country, and the app checks whether
 * the number is registered before navigating along action_go_to_password. initialize shares a
 * LoginViewModel with the host activity, requests a country guess by IP, observes the registration
 * and country replies, and registers the country picker. initView then restores the code and flag
 * from that model, and initListener wires the clicks and the input watcher. nextButton is only set
 * in initView, so initListener needs initView to have run first. Country code and flag are written
 * back to the model whenever they change, so a rebuilt view shows the same choice.
 */
package com.jalvomex.module_auth.ui.login;

import app.util.ClickUtils;
import app.image.AnalyticsHelper;
import app.image.ImageLoader;
import app.network.RetrofitFactory;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.media.RequestSteps;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewbinding.ViewBindings;

import com.jalvomex.lib_common.api.CommonApi;
import com.jalvomex.lib_common.view.ToolbarView;
import com.jalvomex.module_auth.R;
import com.jalvomex.module_auth.databinding.FragmentLoginInputNumberBinding;
import com.jalvomex.module_auth.ui.country_picker.CountryPickerActivity;
import com.welretra.lib_base.mvvm.fragment.BaseSimpleFragment;
import com.welretra.lib_base.mvvm.livedata.UnPeekLiveData;
import com.welretra.lib_base.utils.ToastUtils;
import com.welretra.lib_base.utils.ValidateUtils;

import java.util.HashMap;

public class InputNumberFragment extends BaseSimpleFragment
        implements View.OnClickListener, ToolbarView.BackClickListener {

    /**
     * Obtained from the activity scope in initialize, so it is shared with the activity and with
     * any other fragment that asks the same provider.
     */
    public LoginViewModel loginViewModel;
    public FragmentLoginInputNumberBinding binding;
    public ImageView nextButton = null;
    /**
     * Holds the trimmed input only while it passes ValidateUtils.isValidPhoneNumber, otherwise
     * null.
     */
    public String phoneNumber;
    /**
     * Digits without a leading "+"; the display adds the "+" back with String.format.
     */
    public String countryCode;
    public ActivityResultLauncher<Intent> countryPickerLauncher;

    @Override
    public final void initListener() {
        binding.toolbar.setToolbarBackClickListener(this);
        nextButton.setOnClickListener(this);
        binding.countrySelector.setOnClickListener(this);
        binding.inputNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
//                输入框改变后调用的方法
                String input = s.toString().trim();
                // Each edit checks the number again, so the next button is enabled and phoneNumber
                // is set only for a currently valid number; an invalid edit after a valid one
                // clears both.
                if (ValidateUtils.isValidPhoneNumber(input)) {
                    phoneNumber = input;
                    binding.buttonDone.setActivated(true);
                    binding.buttonDone.setEnabled(true);
                } else {
                    phoneNumber = null;
                    binding.buttonDone.setActivated(false);
                    binding.buttonDone.setEnabled(false);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
    }

    @Override
    public final void initView() {
        nextButton = binding.buttonDone;
        // Starts inactive; the text watcher activates it once the input is valid.
        nextButton.setActivated(false);

        // The model's code takes priority over the default, so a code picked earlier or guessed by
        // IP is kept when the view is rebuilt; the default resource has its "+" removed, e.g.
        // "+44" becomes "44".
        countryCode = loginViewModel.countryCode;
        if (null == countryCode) {
            countryCode = getString(R.string.default_country_code).replace("+", "");
        }
        // region holds a flag URL stored by the IP reply or by the picker; without one the bundled
        // default flag is shown.
        if (loginViewModel.region != null) {
            ImageLoader.loadRoundedUrlWithFallback(requireContext(), loginViewModel.region, binding.imageCountryFlag);
        } else {
            binding.imageCountryFlag.setImageResource(R.mipmap.default_country_flag);
        }
        binding.countryCode.setText(String.format("+%s", countryCode));
    }

    @Override
    public final View initViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_login_input_number, container, false);
        // Look up every required child; the id of the first missing one is reported below
        int id = R.id.button_done;
        ImageView buttonDone = ViewBindings.findChildViewById(view, id);
        if (buttonDone != null) {
            id = R.id.country_code;
            TextView countryCodeView = ViewBindings.findChildViewById(view, id);
            if (countryCodeView != null) {
                id = R.id.country_dropdown;
                // country_dropdown and image_line are only checked to exist; they are not passed
                // into the binding.
                if (ViewBindings.findChildViewById(view, id) != null) {
                    id = R.id.country_selector;
                    LinearLayout countrySelector = ViewBindings.findChildViewById(view, id);
                    if (countrySelector != null) {
                        id = R.id.image_country_flag;
                        ImageView imageCountryFlag = ViewBindings.findChildViewById(view, id);
                        if (imageCountryFlag != null) {
                            id = R.id.image_line;
                            if (ViewBindings.findChildViewById(view, id) != null) {
                                id = R.id.input_number;
                                EditText inputNumber = ViewBindings.findChildViewById(view, id);
                                if (inputNumber != null) {
                                    id = R.id.toolbar;
                                    ToolbarView toolbar = ViewBindings.findChildViewById(view, id);
                                    if (toolbar != null) {
                                        // The root must be a RelativeLayout for this cast to
                                        // succeed.
                                        RelativeLayout root = (RelativeLayout) view;
                                        binding = new FragmentLoginInputNumberBinding(root, buttonDone,
                                                countryCodeView, countrySelector, imageCountryFlag, inputNumber,
                                                toolbar);
                                        return root;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id names the first lookup that failed, because each step overwrites it just before
        // trying.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public final void initialize(Bundle savedInstanceState) {
        // The requireActivity scope means this fragment reads and writes the same LoginViewModel
        // as its activity.
        loginViewModel = new ViewModelProvider(requireActivity()).get(LoginViewModel.class);
        countryCode = loginViewModel.countryCode;
        if (null == countryCode) {
            countryCode = getString(R.string.default_country_code).replace("+", "");
        }
        // registeredState is created on demand before observing; the same model is later handed to
        // CheckRegisterStateCallback in onClick.
        if (loginViewModel.registeredState == null) {
            loginViewModel.registeredState = new UnPeekLiveData<>();
        }
        loginViewModel.registeredState.observe(this, registerStatus -> {
            // Status 1 means registered and navigates on; any other value shows the not-supported
            // toast, and the analytics event is sent in both cases.
            final boolean registered = registerStatus == 1;
            if (registered) {
                NavHostFragment.findNavController(this).navigate(R.id.action_go_to_password);
            } else {
                ToastUtils.showFailed(getString(R.string.mobile_number_reg_not_supported));
            }
            AnalyticsHelper.trackEventWithProperties("login_phone_submit", new RegionSuccessParams(this));
        });
        // The country guess is requested on every initialize, and its reply is given to
        // CountryInfoCallback with the shared model; the observer below applies whatever arrives
        // in countryInfo.
        RequestSteps.ioToMain(RetrofitFactory.createService(CommonApi.class).getRequestCountryByIP(new HashMap<>()))
                .subscribe(new CountryInfoCallback(loginViewModel));
        if (loginViewModel.countryInfo == null) {
            loginViewModel.countryInfo = new UnPeekLiveData<>();
        }
        loginViewModel.countryInfo.observe(this, region -> {
            // A reply without a country code is ignored entirely; a code without a flag updates
            // the text but keeps the current flag image.
            if (null != region && null != region.countryCode) {
                countryCode = region.countryCode;
                loginViewModel.countryCode = region.countryCode;
                binding.countryCode.setText(String.format("+%s", countryCode));
                if (null != region.countryFlag) {
                    loginViewModel.region = region.countryFlag;
                    ImageLoader.loadRoundedUrlWithFallback(requireContext(), region.countryFlag, binding.imageCountryFlag);
                }
            }
        });

        // registerForActivityResult has to be called before the fragment is started, so the
        // launcher is set up here rather than in the click handler.
        countryPickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getData() != null) {
                        String country = result.getData().getStringExtra("countryName");
                        // This local shadows the field, hence the explicit this.countryCode below.
                        String countryCode = result.getData().getStringExtra("countryCode");
                        // A picker result missing the code or the flag leaves that part unchanged,
                        // and a result with no data changes nothing.
                        if (countryCode != null) {
                            this.countryCode = countryCode;
                            loginViewModel.countryCode = countryCode;
                            binding.countryCode.setText(String.format("+%s", countryCode));
                        }

                        String flag = result.getData().getStringExtra("countryFlag");
                        // The flag is loaded only while an activity is attached, since
                        // requireContext would throw otherwise.
                        if (flag != null && getActivity() != null) {
                            loginViewModel.region = flag;
                            ImageLoader.loadRoundedUrlWithFallback(requireContext(), flag, binding.imageCountryFlag);
                        }
                    }
                });
    }

    @Override
    public final void onClick(View v) {
        if (ClickUtils.isFastClick(v)) {
            return;
        }
        if (v == nextButton) {
            // phoneNumber is null unless the last edit was valid, so this rejects taps while the
            // input is not a valid number.
            if (!ValidateUtils.isValidPhoneNumber(phoneNumber)) {
                return;
            }

            // Both values are stored in the shared model before the request, so they are already
            // there when the registration reply arrives.
            loginViewModel.phoneNumber = phoneNumber;
            loginViewModel.countryCode = countryCode;
            if (countryCode != null) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("account", phoneNumber);
                map.put("countryCode", countryCode);
                // The request carries the number, the code and accountType 0; the reply goes to
                // CheckRegisterStateCallback with the shared model, and the registeredState
                // observer decides the next step.
                map.put("accountType", 0);
                RequestSteps.ioToMain(RetrofitFactory.createService(CommonApi.class).checkPhoneRegisterState(map))
                        .subscribe(new CheckRegisterStateCallback(loginViewModel));
            }

        } else if (v == binding.countrySelector) {
            // The picker's reply is handled by the callback registered in initialize.
            Intent intent = new Intent(requireContext(), CountryPickerActivity.class);
            countryPickerLauncher.launch(intent);
        }
    }

    @Override
    public final void onBack() {
        // When attached, back from this first step closes the whole activity rather than popping a
        // fragment.
        if (getActivity() != null) {
            getActivity().finish();
        } else {
            // requireActivity throws IllegalStateException if the fragment is detached; the catch
            // logs that rather than crashing.
            try {
                requireActivity().onBackPressed();

            } catch (Exception e) {
                Log.e("InputNumberFragment", "onBackButtonClicked Exception : " + e.getMessage());
            }
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the view hierarchy be freed once the view is destroyed;
        // initViewBinding assigns a new one when the view is recreated.
        binding = null;
    }
}
