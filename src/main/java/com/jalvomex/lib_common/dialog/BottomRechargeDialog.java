/*
 * Dialog that lists gold-coin recharge packages, lets the user pick one and buys it through
 * RechargeViewModel. onCreate registers the LiveData observers, and initView starts the payment
 * support check, sets up the grid and requests the package list. A recharge tap requests an order
 * for the selected package; the order observer then starts payment according to the view model's
 * current channel id. The submit observers show a toast and report to the caller through callback,
 * and the dialog closes only on success. supportChannelCount and payAmount carry state from the
 * observers to the click handler.
 */
package com.jalvomex.lib_common.dialog;

import com.jalvomex.lib_common.R;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jalvomex.lib_common.adapter.BottomRechargeDialogAdapter;
import com.jalvomex.lib_common.bean.GoldRechargeBean;
import com.jalvomex.lib_common.bean.GoldRechargeConfigsDTO;
import com.jalvomex.lib_common.bean.GoldRechargeOrderBean;
import com.jalvomex.lib_common.bean.user.UserBalanceBean;
import com.jalvomex.lib_common.databinding.CommonDialogBottomRechargeBinding;
import com.jalvomex.lib_common.viewmodel.RechargeViewModel;
import com.welretra.lib_base.bean.CommonResult;
import com.welretra.lib_base.mvvm.dialog.BaseDataBindingDialogFragment;
import com.welretra.lib_base.utils.JsonUtils;
import com.welretra.lib_base.utils.ToastUtils;

import app.image.BillingManager;
import listener.BalanceChangeListener;
import app.util.ClickUtils;
import app.util.NumberFormatUtils;

import java.util.List;

/**
 *    充值金幣
 */

public class BottomRechargeDialog extends BaseDataBindingDialogFragment<CommonDialogBottomRechargeBinding> {

    /**
     * Size threshold the recharge handler uses to decide the package list is non-empty.
     */
    public static final int DEFAULT_VALUE = 0;
    public BottomRechargeDialogAdapter adapter;

    /**
     * Told of the new balance after a successful purchase, or of cancellation after a failed
     * submit; it may be null.
     */
    public BalanceChangeListener callback;
    public RechargeViewModel rechargeViewModel;
    /**
     * initView compares this with equals, so it must be non-null; any other value shows the
     * balance-not-enough heading. Set it before the dialog is shown.
     */
    public String title = "RECHARGE_TITLE";
    /**
     * Stays -1 until the view model publishes a channel count. The recharge button refuses to
     * order while this is below 1.
     */
    public int supportChannelCount = -1;
    /**
     * Price of the package most recently sent for an order, set just before the order request.
     */
    public double payAmount;

    @Override
    public final int getLayoutId() {
        return R.layout.common_dialog_bottom_recharge;
    }

    @Override
    public final String getFragmentTag() {
        return "BottomRechargeDialog";
    }

    @Override
    public final void initView() {
        // The support check starts before any tap is possible, so its observer can update
        // supportChannelCount first.
        rechargeViewModel.checkPaymentSupport(requireActivity());

        if (title.equals("RECHARGE_TITLE")) {
            mBinding.titleText.setText(R.string.top_up_coins);
        } else {
            mBinding.titleText.setText(R.string.coin_balance_not_enough);
        }
        // Two horizontal rows, as in the diamond dialog: items fill columns of two and scroll
        // sideways.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        gridLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.recyclerView.setLayoutManager(gridLayoutManager);

        adapter = new BottomRechargeDialogAdapter(R.layout.common_item_bottom_recharge);
        mBinding.recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Clearing every flag before setting the tapped one keeps at most one package
                // selected.
                for (GoldRechargeConfigsDTO dtO : BottomRechargeDialog.this.adapter.getData()) {
                    dtO.isSelected = false;
                }
                BottomRechargeDialog.this.adapter.getData().get(position).isSelected = true;
                BottomRechargeDialog.this.adapter.notifyDataSetChanged();
            }
        });

        mBinding.rechargeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap that ClickUtils reports as too soon within a 2000 ms window is dropped.
                if (ClickUtils.isFastDoubleClick(2000L)) { return; }
                // With no supported channel the tap ends in a failure toast and no order is
                // requested.
                if (supportChannelCount < 1) {
                    Log.e("BottomRechargeDialog", "onRechargeAction: hasGoogleService is false");
                    String googlePayOpenMsg = String.format("%s %s %s", getString(R.string.open), getString(R.string.google_pay), getString(R.string.payment_failed));

                    ToastUtils.showFailed(googlePayOpenMsg);
                    return;
                }

                List<GoldRechargeConfigsDTO> dataList = BottomRechargeDialog.this.adapter.getData();
                // The first selected package wins: its price is stored, its order is requested,
                // and the return ends the scan. With nothing selected, the tap does nothing.
                if (dataList.size() > DEFAULT_VALUE) {
                    for (GoldRechargeConfigsDTO dto : dataList) {
                        if (dto.isSelected) {
                            payAmount = dto.price;
                            getOrderIdFromServer(dto);
                            return;
                        }
                    }
                }
            }
        });

        rechargeViewModel.requestGoldRechargeList();
    }

    private void getOrderIdFromServer(GoldRechargeConfigsDTO dto) {
        Log.d("BottomRechargeDialog", "getOrderIdFromServer: payAmount = " + dto.price + ", goodsId = " + dto.configId);

        // The order request uses the channel id held at this moment, and the order observer reads
        // mCurrentPayChannelId again when the reply arrives, so that id must not change in
        // between.
        rechargeViewModel.requestRechargeOrderId(dto.configId, rechargeViewModel.mCurrentPayChannelId);
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Scoped to this dialog; all observers below use this fragment as their lifecycle owner.
        rechargeViewModel = new ViewModelProvider(this).get(RechargeViewModel.class);

        rechargeViewModel.getGoldRechargeListData().observe(this, new Observer<GoldRechargeBean>() {
            @Override
            public void onChanged(GoldRechargeBean goldRechargeBean) {
                if (goldRechargeBean != null) {
                    // The list reply also carries the coin balance, so a single request fills both
                    // the grid and the label.
                    adapter.setList(goldRechargeBean.rechargeConfigs);
                    mBinding.goldCoinText.setText(NumberFormatUtils.format(goldRechargeBean.goldCoin));
                }
            }
        });

        rechargeViewModel.getUserBalanceData().observe(this, new Observer<UserBalanceBean>() {
            @Override
            public void onChanged(UserBalanceBean userBalanceBean) {
                if (userBalanceBean != null) {
                    mBinding.goldCoinText.setText(NumberFormatUtils.format(userBalanceBean.goldCoin));
                }
            }
        });

        // A null order shows payment failed, an order missing orderId or configId is dropped
        // without a message, and otherwise the channel id chooses how to pay.
        rechargeViewModel.getGoldRechargeOrderData().observe(this, new Observer<GoldRechargeOrderBean>() {
            @Override
            public void onChanged(GoldRechargeOrderBean orderBean) {
                Log.e("BottomRechargeDialog", "onNetworkResponded -- GoldRechargeOrderBean = " + JsonUtils.gsonString(orderBean));
                if (orderBean != null) {
                    String orderId = orderBean.orderId;
                    String goodsId = orderBean.configId;
                    int payChannelId = rechargeViewModel.mCurrentPayChannelId;
                    if (TextUtils.isEmpty(orderId) || TextUtils.isEmpty(goodsId)) {
                        return;
                    }
                    // Channel 1 pays through BillingManager, which is created lazily and shared
                    // through its static instance field; init gets the activity, the product id
                    // and the order id, and a GooglePayCallback is attached for the result.
                    if (payChannelId == 1) {
                        Log.d("BottomRechargeDialog", "startPaymentByChannel... with GOOGLE_CHANNEL_ID");

                        Log.d("BottomRechargeDialog", "startGooglePayment... orderId = " + orderId + "goodsId = " + goodsId);
                        // Even on channel 1, payment stops with a failure toast when the view
                        // model found Google Play unavailable.
                        if (!rechargeViewModel.isGooglePlayAvailable) {
                            Log.e("BottomRechargeDialog", "startPaymentByChannel... channelId error");
                            String googlePayMsg = getString(R.string.open) + " " + getString(R.string.google_pay) + " " + getString(R.string.payment_failed);

                            ToastUtils.showFailed(googlePayMsg);
                            return;
                        }
                        if (BillingManager.instance == null) {
                            BillingManager.instance = new BillingManager();
                        }
                        BillingManager instance = BillingManager.instance;
                        instance.init(requireActivity(), goodsId, orderId);
                        instance.purchaseCallback = new GooglePayCallback(BottomRechargeDialog.this);
                    } else if (payChannelId == 2) {
                        Log.d("BottomRechargeDialog", "startPaymentByChannel... with HUAWEI_CHANNEL_ID");

                    } else {
                        // Any other channel id ends in the same failure toast as the unavailable
                        // case.
                        Log.e("BottomRechargeDialog", "startPaymentByChannel... channelId error");
                        String googlePayMsg2 = getString(R.string.open) + " " + getString(R.string.google_pay) + " " + getString(R.string.payment_failed);

                        ToastUtils.showFailed(googlePayMsg2);
                    }
                } else {
                    ToastUtils.showFailed(getString(R.string.payment_failed));
                }
            }
        });

        // A completed order updates the coin label, passes the new balance to callback so the
        // caller's labels match, and closes the dialog.
        rechargeViewModel.getSubmitOrderData().observe(this, new Observer<UserBalanceBean>() {
            @Override
            public void onChanged(UserBalanceBean userBalanceBean) {
                if (userBalanceBean != null) {
                    mBinding.goldCoinText.setText(NumberFormatUtils.format(userBalanceBean.goldCoin));

                    Log.d("BottomRechargeDialog", "startGooglePayment... rechargeCallback onSuccess... callback object = " + JsonUtils.gsonString(userBalanceBean));
                    ToastUtils.showSucceed(getString(R.string.purchase_successfully));

                    if (callback != null) {
                        callback.onBalanceChanged(userBalanceBean);
                    }
                    dismiss();
                }
            }
        });

        // The server message is only logged. The user sees the generic payment-failed text, the
        // caller gets onCancelled, and the dialog stays open for another try.
        rechargeViewModel.getSubmitOrderFailedData().observe(this, new Observer<CommonResult>() {
            @Override
            public void onChanged(CommonResult commonResult) {
                if (commonResult != null) {
                    String errMsg = commonResult.getMessage();
                    Log.e("BottomRechargeDialog", "startGooglePayment... getSubmitOrderFailedData onFail... send callback errMsg = " + errMsg);
                    ToastUtils.showFailed(getString(R.string.payment_failed));

                    if (callback != null) {
                        callback.onCancelled();
                    }
                }
            }
        });

        rechargeViewModel.getSupportChannelCount().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer value) {
                // Keeps the latest count for the recharge button's check.
                supportChannelCount = value;
            }
        });
    }
}
