/*
 * Lets the user send an amount of sellable points to another user, found by their number. Two text
 * watchers keep userNumber and sellAmount in step with the input fields. After every edit,
 * updateSubmitState swaps the plain submit button for the active one once both values are usable.
 * Tapping the active button only starts a lookup of the number. The reply reaches
 * viewModel.userInfo, and the observer registered in initialize then opens the transfer
 * confirmation with that user and the current amount. The balance requested in initView is shown
 * in the same way, through the resellPoints observer.
 */
package com.jalvomex.module_user.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.media.RequestSteps;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import app.network.RetrofitFactory;
import app.observer.UserDataByNumberCallback;
import app.observer.UserResellPointsCallback;
import app.util.NumberFormatUtils;

import com.jalvomex.lib_common.api.CommonApi;
import com.jalvomex.lib_common.bean.ResellPointsBean;
import com.jalvomex.lib_common.dialog.TransferConfirmDialog;
import com.jalvomex.module_user.R;
import com.jalvomex.module_user.databinding.FragmentGoldResellBinding;
import com.jalvomex.module_user.dialog.ResellRulesDialog;
import com.jalvomex.module_user.viewmodel.GoldResellViewModel;
import com.welretra.lib_base.bean.user_bean.UserBean;
import com.welretra.lib_base.mvvm.fragment.BaseSimpleFragment;

import util.AppContext;
import util.KeyboardUtils;

import java.util.HashMap;

public class GoldResellFragment extends BaseSimpleFragment {

    /**
     * Assigned in initialize. Both network callbacks built in initView receive this instance.
     */
    public GoldResellViewModel viewModel;

    /**
     * Filled by initViewBinding. Every view access in this fragment goes through it.
     */
    public FragmentGoldResellBinding binding;

    /**
     * Holds the last accepted number. Rejected text (leading zero or non-digits) sets it to
     * null. Cleared text is stored as an empty string.
     */
    public String userNumber;
    /**
     * Holds the last parsed amount. Text that fails to parse, including an empty field, resets it
     * to 0.
     */
    public int sellAmount;
    public static final int DEFAULT_INDEX = 0;

    /**
     * Shows exactly one of the two submit buttons. The plain one stays while input is incomplete.
     * The active one, which alone has a click handler, appears once userNumber is non-null digits
     * and sellAmount is positive. For example, userNumber "1234" with sellAmount 50 shows the
     * active button, while the same number with sellAmount 0 keeps the plain one. An empty
     * userNumber also counts as digits here, so the click handler checks for emptiness again.
     */
    public static void updateSubmitState(GoldResellFragment fragment) {
        if (fragment.userNumber == null || !TextUtils.isDigitsOnly(fragment.userNumber) || fragment.sellAmount <= 0) {
            fragment.binding.buttonTransferNormal.setVisibility(View.VISIBLE);
            fragment.binding.buttonTransferActive.setVisibility(View.GONE);
        } else {
            fragment.binding.buttonTransferNormal.setVisibility(View.GONE);
            fragment.binding.buttonTransferActive.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initView() {
        // Both fields start empty, so the screen opens with the inactive button.
        binding.buttonTransferNormal.setVisibility(View.VISIBLE);
        binding.buttonTransferActive.setVisibility(View.GONE);

        // A tap on the background outside the fields closes the soft keyboard.
        binding.rootView.setOnClickListener(v -> KeyboardUtils.hideKeyboard(requireActivity()));
        binding.buttonHelpMask.setOnClickListener(v -> new ResellRulesDialog().show(getParentFragmentManager(), "GoldResellFragment"));

        binding.userNumberInputView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String text = editable.toString().trim();
                // A leading zero or any non-digit marks the field red and clears userNumber.
                if (text.startsWith("0") || !TextUtils.isDigitsOnly(text)) {
                    userNumber = null;
                    binding.userNumberInputView.setTextColor(Color.RED);
                } else {
                    userNumber = editable.toString().trim();
                    binding.userNumberInputView.setTextColor(ContextCompat.getColor(AppContext.get(), R.color.white));
                }

                // Called after every edit, so the buttons always reflect the latest field
                // contents.
                GoldResellFragment.updateSubmitState(GoldResellFragment.this);
            }
        });

        binding.amountInputView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String text = editable.toString().trim();
                // A leading zero only turns the text red. The value is still parsed below, so "05"
                // gives an amount of 5.
                if (text.startsWith("0")) {
                    binding.amountInputView.setTextColor(Color.RED);
                } else {
                    binding.amountInputView.setTextColor(ContextCompat.getColor(AppContext.get(), R.color.white));
                }

                if (TextUtils.isDigitsOnly(text)) {
                    try {
                        // Values beyond int range, such as "3000000000", and an empty field throw
                        // and reset the amount to 0.
                        sellAmount = Integer.parseInt(text);
                    } catch (NumberFormatException ignored) {
                        sellAmount = 0;
                    }
                }

                // Runs whatever the parse outcome, so an amount reset to 0 swaps back to the plain
                // button.
                GoldResellFragment.updateSubmitState(GoldResellFragment.this);

            }
        });

        binding.buttonTransferActive.setOnClickListener(v -> {
            // Repeats the submit rules at tap time. This catches an empty number, which
            // updateSubmitState lets through.
            if (sellAmount <= 0 || TextUtils.isEmpty(userNumber)) {
                return;
            }
            HashMap<String, Object> map = new HashMap<>();
            // The lookup sends the trimmed number under the key "content".
            map.put("content", userNumber);
            // The lookup only starts the request. The confirmation dialog is opened by the
            // userInfo observer set up in initialize.
            RequestSteps.ioToMain(RetrofitFactory.createService(CommonApi.class).requestUserInfoByNumber(map))
                    .subscribe(new UserDataByNumberCallback(viewModel));
        });

        // The sellable balance is requested once per view setup. It is displayed by the
        // resellPoints observer.
        RequestSteps.ioToMain(RetrofitFactory.createService(CommonApi.class).requestAnchormanResellPoint())
                .subscribe(new UserResellPointsCallback(viewModel));
    }

    @NonNull
    @Override
    public View initViewBinding(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup) {
        // Looks up each required view in turn and keeps its id in i. If a lookup returns null, the
        // nested checks fall through with i still holding that id, so the exception names the
        // first missing view. For example, if button_help_mask is absent, the message names
        // button_help_mask and no later view is searched. The root is cast to LinearLayout, so the
        // layout's root must be one.
        View inflate = layoutInflater.inflate(R.layout.fragment_gold_resell, viewGroup, false);
        int i = R.id.amount_input_view;
        EditText amountInputView = ViewBindings.findChildViewById(inflate, i);
        if (amountInputView != null) {
            i = R.id.button_help_mask;
            ImageView buttonHelpMask = ViewBindings.findChildViewById(inflate, i);
            if (buttonHelpMask != null) {
                i = R.id.button_transfer_active;
                TextView buttonTransferActive = ViewBindings.findChildViewById(inflate, i);
                if (buttonTransferActive != null) {
                    i = R.id.button_transfer_normal;
                    TextView buttonTransferNormal = ViewBindings.findChildViewById(inflate, i);
                    if (buttonTransferNormal != null) {
                        i = R.id.total_can_sell_balance;
                        TextView totalCanSellBalance = ViewBindings.findChildViewById(inflate, i);
                        if (totalCanSellBalance != null) {
                            i = R.id.user_number_input_view;
                            EditText userNumberInputView = ViewBindings.findChildViewById(inflate, i);
                            if (userNumberInputView != null) {
                                // The binding is stored only after every view was found, so
                                // binding is never partly built.
                                binding = new FragmentGoldResellBinding((LinearLayout) inflate, amountInputView, buttonHelpMask, buttonTransferActive, buttonTransferNormal, totalCanSellBalance, userNumberInputView);
                                return inflate;
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public void initialize(Bundle savedInstanceState) {
        // The base setup runs before this fragment's view model and observers are created.
        super.initialize(savedInstanceState);
        // Scoped to this fragment, so repeated calls while the fragment lives return the same view
        // model.
        viewModel = new ViewModelProvider(this).get(GoldResellViewModel.class);
        viewModel.getFailedMessage().observe(this, new FailedMessageObserver());

        // Created only when absent, so an existing LiveData keeps its current value instead of
        // being replaced.
        if (viewModel.userInfo == null) {
            viewModel.userInfo = new MutableLiveData<>();
        }
        viewModel.userInfo.observe(this, (Observer<UserBean>) user -> {
            // sellAmount is read when the lookup answers, not when the button was tapped. If the
            // amount was cleared meanwhile, no dialog opens. A null user opens none either.
            if (user != null && sellAmount > 0) {
                new TransferConfirmDialog(user, sellAmount).show(getParentFragmentManager(), "GoldResellFragment");
            }
        });
        if (viewModel.resellPoints == null) {
            viewModel.resellPoints = new MutableLiveData<>();
        }
        // Observed with the fragment as lifecycle owner, so updates stop once the fragment is
        // destroyed.
        viewModel.resellPoints.observe(this, (Observer<ResellPointsBean>) resellPointsBean -> {
            // The bean must be non-null here. Its points are formatted by NumberFormatUtils before
            // display.
            binding.totalCanSellBalance.setText(NumberFormatUtils.format(resellPointsBean.points));
        });
    }
}
