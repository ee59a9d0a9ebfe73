/*
 * Lets the user convert gold coins into silver coins at ten silver per gold. The wallet view model
 * is shared through the activity; its balance data fills the on-screen totals and goldCoinBalance,
 * and its exchangeMessage reports a finished exchange, which triggers a balance refresh. The input
 * field marks the button active only for valid amounts, and submitExchange checks again before
 * opening either a recharge dialog or a confirm dialog whose listener sends the request.
 */
package com.jalvomex.module_user.fragment;

import app.util.ClickUtils;
import app.util.NumberFormatUtils;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.jalvomex.lib_common.dialog.CommonNoTitleDialog;
import com.jalvomex.module_user.R;
import com.jalvomex.module_user.databinding.FragmentSilverExchangeBinding;
import com.jalvomex.module_user.viewmodel.WalletViewModel;
import com.welretra.lib_base.mvvm.fragment.BaseSimpleFragment;
import com.welretra.lib_base.mvvm.livedata.UnPeekLiveData;
import com.welretra.lib_base.utils.ToastUtils;

import util.KeyboardUtils;

public class SilverExchangeFragment extends BaseSimpleFragment {

    public FragmentSilverExchangeBinding binding;

    public WalletViewModel walletViewModel;

    /**
     * Stays 0 until the first balance arrives, so an amount submitted before then always gets the
     * recharge dialog.
     */
    public int goldCoinBalance;

    @Override
    public final void initialize(Bundle savedInstanceState) {
        // Scoped to the activity, so every fragment of that activity asking for WalletViewModel
        // gets this same instance.
        walletViewModel = new ViewModelProvider(requireActivity()).get(WalletViewModel.class);
        walletViewModel.getUserBalanceData()
                .observe(this, userBalanceBean -> {
                    goldCoinBalance = userBalanceBean.goldCoin;
                    binding.totalBalance.setText(NumberFormatUtils.formatAmount(userBalanceBean.silverCoin));
                    binding.textGoldCoinsBalance.setText(NumberFormatUtils.formatAmount(userBalanceBean.goldCoin));
                    binding.textMaxSilver.setText(NumberFormatUtils.formatAmount(userBalanceBean.maxSilverCoin));
                });
        // exchangeMessage may still be null and observing null would throw, so it is created
        // before observe.
        if (walletViewModel.exchangeMessage == null) {
            walletViewModel.exchangeMessage = new UnPeekLiveData<>();
        }
        walletViewModel.exchangeMessage.observe(this, message -> {
            // A null message is ignored; a real one is shown and the balance is fetched again so
            // the totals reflect the exchange.
            if (message != null) {
                ToastUtils.showSucceed(message);
                walletViewModel.requestUserBalance();
            }
        });
    }

    @Override
    public final void initView() {
        binding.root.setOnClickListener(v -> KeyboardUtils.hideSoftInput(binding.getRoot()));

        binding.buttonExchange.setOnClickListener(v -> submitExchange(this));

        // Returns true for every action, so the editor's default handling never runs; only
        // IME_ACTION_DONE submits.
        binding.exchangeAmountInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                submitExchange(this);
            }
            return true;
        });

        binding.exchangeAmountInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // 目前可以输入0开头的数字,如006，004, 等，只允许0为第一个数字即可
                if (s == null){
                    return;
                }
                String content = s.toString().trim();
                // Only text beginning with "00" is changed: "006" becomes "06". setText runs this
                // watcher again with the new text, so "0006" loses one zero per pass until a
                // single leading zero remains.
                if (s.length() > 0 && content.startsWith("0") && content.startsWith("00")) {
                    binding.exchangeAmountInput.setText(content.substring(1));
                }
                // This pass still parses the old content; the nested call from setText sets the
                // final state. The button is active only for multiples of 10 from 10 up: 30
                // activates it, 25 or 5 does not, and text that is not an int, such as an empty
                // field or a value beyond int range, deactivates it.
                try {
                    int amount = Integer.parseInt(content);
                    binding.buttonExchange.setActivated(amount >= 10 && amount % 10 == 0);
                } catch (NumberFormatException e) {
                    binding.buttonExchange.setActivated(false);
                }
            }
        });
    }

    /**
     * Validates the typed amount again, since the button's activated state does not stop clicks,
     * then opens one of two dialogs; nothing is sent until a dialog's confirm button runs its
     * listener.
     */
    public static void submitExchange(SilverExchangeFragment fragment) {
        if (ClickUtils.isFastClick(1000L)) {
            // 按钮最小点击间隔1秒
            return;
        }
        // Empty or blank input fails here, before parsing.
        if (TextUtils.isEmpty(fragment.binding.exchangeAmountInput.getText().toString().trim())) {
            ToastUtils.showFailed(fragment.getString(R.string.exchange_silver_coin_amount_error));
            return;
        }
        int amount;
        try {
            // Parses the untrimmed text, so surrounding spaces or a value beyond int range land in
            // the catch with the same error toast.
            amount = Integer.parseInt(fragment.binding.exchangeAmountInput.getText().toString());
        } catch (NumberFormatException e) {
            ToastUtils.showFailed(fragment.getString(R.string.exchange_silver_coin_amount_error));
            return;
        }
        boolean available = amount >= 10 && amount % 10 == 0;
        if (!available) {
            ToastUtils.showFailed(fragment.getString(R.string.exchange_silver_coin_amount_error));
        } else {
            // Each gold coin buys 10 silver: with 5 gold, 60 silver exceeds 50 and opens the
            // recharge dialog, while 50 passes on to the confirm dialog.
            if (amount > fragment.goldCoinBalance * 10) {
                // 使用对话框提示用户当前金币不足，让其跳转充值页面
                CommonNoTitleDialog commonNoTitleDialog = new CommonNoTitleDialog(fragment.requireContext());
                commonNoTitleDialog.cancelable = true;
                commonNoTitleDialog.setMessage(fragment.getString(R.string.gold_coin_is_not_enough_go_recharge));
                commonNoTitleDialog.setConfirmButton(fragment.getString(R.string.recharge), new RechargeClickListener(fragment));
                commonNoTitleDialog.show();
            } else {
                // 对话框提示银币兑换数量
                CommonNoTitleDialog commonNoTitleDialog = new CommonNoTitleDialog(fragment.requireContext());
                commonNoTitleDialog.cancelable = true;
                // For 50 silver the message is filled with 5 gold and 50 silver.
                commonNoTitleDialog.setMessage(fragment.getString(R.string.use_gold_to_exchange_silver, amount / 10, amount));
                commonNoTitleDialog.setConfirmButton(fragment.getString(R.string.confirm), new SilverExchangeClickListener(fragment, amount));
                commonNoTitleDialog.show();
            }
        }
    }

    @Override
    public final View initViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        // Kept in a field because initialize, initView, submitExchange and the click listeners all
        // read it.
        binding = FragmentSilverExchangeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }
}
