/*
 * Runs the wallet screen: a ViewPager2 with coin recharge, silver and diamond exchange pages, plus
 * a resell page when GamfunUtils.isAnchorman() is true. A recharge tap on the coin page arrives in
 * onRechargeAction, which asks the view model for an order. The order LiveData observer then
 * passes that order to startPaymentByChannel, which hands Google purchases to the shared
 * BillingManager instance. The paying flag and the mask layer together block the screen while a
 * purchase runs, and every result observer calls resetPaymentState. binding must be set by
 * initViewBinding before initContentView, initListener or setMaskVisible run.
 */
package com.jalvomex.module_user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.jalvomex.lib_common.bean.GoldRechargeConfigsDTO;
import com.jalvomex.lib_common.view.ToolbarView;
import com.jalvomex.module_user.R;
import com.jalvomex.module_user.databinding.ActivityWalletBinding;
import com.jalvomex.module_user.fragment.DiamondExchangeFragment;
import com.jalvomex.module_user.fragment.GoldRechargeFragment;
import com.jalvomex.module_user.fragment.GoldResellFragment;
import com.jalvomex.module_user.fragment.SilverExchangeFragment;
import com.jalvomex.module_user.viewmodel.WalletViewModel;
import com.welretra.lib_base.mvvm.activity.BaseSimpleActivity;
import com.welretra.lib_base.mvvm.livedata.UnPeekLiveData;
import com.welretra.lib_base.utils.GamfunUtils;
import com.welretra.lib_base.utils.JsonUtils;
import com.welretra.lib_base.utils.ToastUtils;

import user.ui.callbacks.GooglePayResultHandler;

import app.image.BillingManager;

@Route(path = "/user/WalletActivity")
public class WalletActivity extends BaseSimpleActivity<WalletViewModel> implements GoldRechargeFragment.RechargeCallback {

    private static final String TAG = "WalletActivity";
    public ActivityWalletBinding binding;
    /**
     * Its length is the page count, and pager position i shows tabTitles[i].
     */
    public String[] tabTitles;
    /**
     * The single recharge page instance: the adapter returns it for position 0 and initListener
     * sets its callback, so both must refer to this same object.
     */
    public GoldRechargeFragment rechargeFragment;
    /**
     * While true, setMaskVisible ignores requests to hide the mask; only resetPaymentState sets it
     * back to false.
     */
    public boolean paying;
    /**
     * Filled from the "page" intent extra by the generated injector, and used as the pager's
     * starting index.
     */
    @Autowired
    public int page = 0;
    public double payAmount;
    /**
     * Stays -1 until the view model reports how many payment channels are supported;
     * onRechargeAction refuses to order while it is below 1.
     */
    public int channelCount = -1;

    @Override
    public final void initContentView() {
        // The mask covers the screen while payment support is checked; the channel-count observer
        // in initialize hides it again through resetPaymentState.
        setMaskVisible(true);
        mViewModel.checkPaymentSupport(this);
        rechargeFragment = new GoldRechargeFragment();
        // Anchormen get a fourth tab, which makes pager position 3 reachable.
        if (GamfunUtils.isAnchorman()) {
            tabTitles = new String[]{getString(R.string.coins), getString(R.string.silver),
                    getString(R.string.diamonds), getString(R.string.resell)};
        } else {
            tabTitles = new String[]{getString(R.string.coins), getString(R.string.silver),
                    getString(R.string.diamonds)};
        }
        binding.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Position 0, and any position not listed, reuse rechargeFragment; the other cases
                // build a new fragment each time the adapter asks.
                switch (position) {
                    case 0:
                    default:
                        return rechargeFragment;
                    case 1:
                        return new SilverExchangeFragment();
                    case 2:
                        return new DiamondExchangeFragment();
                    case 3:
                        return new GoldResellFragment();
                }
            }

            @Override
            public int getItemCount() {
                // Returns 3 or 4, matching the titles, so the adapter and the tab mediator always
                // agree on the page count.
                return tabTitles.length;
            }
        });
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setText(tabTitles[position]);
            }
        }).attach();
        binding.viewPager.setCurrentItem(page);
    }

    @Override
    public final void initListener() {
        // Routes the coin page's recharge taps to onRechargeAction; this needs initContentView to
        // have created rechargeFragment first.
        rechargeFragment.rechargeCallback = this;
        binding.maskLayer.setOnClickListener(this);
        binding.toolbar.setToolbarViewClickListener(new ToolbarView.ToolbarViewClickListener() {
            @Override
            public void onBackClick() {
                onBackPressed();
            }

            @Override
            public void onOptionClick() {
                Intent intent = new Intent(WalletActivity.this, TransactionHistoryActivity.class);
                // Hands the history screen the index of the tab currently in view.
                intent.putExtra("pageIndex", binding.viewPager.getCurrentItem());
                startActivity(intent);
            }
        });
    }

    @Override
    public final View initViewBinding() {
        View rootView = getLayoutInflater().inflate(R.layout.activity_wallet, null, false);
        // Resolve every required child view; on the first missing one report its id
        int id = R.id.loading_view;
        // loading_view is checked for presence but is not kept in the binding.
        if ((ProgressBar) ViewBindings.findChildViewById(rootView, id) != null) {
            id = R.id.mask_layer;
            RelativeLayout maskLayer = ViewBindings.findChildViewById(rootView, id);
            if (maskLayer != null) {
                // The inflated root must itself be a RelativeLayout; it becomes the binding root
                // and the returned content view.
                RelativeLayout root = (RelativeLayout) rootView;
                id = R.id.tab_layout;
                TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
                if (tabLayout != null) {
                    id = R.id.toolbar;
                    ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
                    if (toolbar != null) {
                        id = R.id.view_pager;
                        ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
                        if (viewPager != null) {
                            binding = new ActivityWalletBinding(root, maskLayer, tabLayout, toolbar, viewPager);
                            return root;
                        }
                    }
                }
            }
        }
        // id still holds the view that failed, for example R.id.toolbar when the toolbar is
        // absent, so the message names that resource.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initialize(Bundle savedInstanceState) {
        setBannerToolbar(this);
        // The instance is scoped to this activity, so it survives configuration changes.
        mViewModel = new ViewModelProvider(this).get(WalletViewModel.class);
        mViewModel.getGoldRechargeOrderData().observe(this, (orderBean) -> {
            // A null order means no order was created, so the paying state is dropped and the mask
            // can close.
            if (orderBean == null) {
                resetPaymentState();
            } else {
                // The payment channel is read from the view model when the order arrives, not when
                // the tap happened.
                startPaymentByChannel(orderBean.orderId, orderBean.configId, mViewModel.mCurrentPayChannelId);
            }
        });
        mViewModel.getSubmitOrderData().observe(this, (data) -> {
            // Success or not, the attempt is over: paying is cleared first, and on success a toast
            // is shown and the recharge list is reloaded.
            resetPaymentState();
            if (data != null) {
                ToastUtils.showSucceed(getString(com.jalvomex.lib_common.R.string.purchase_successfully));
                mViewModel.requestGoldRechargeList();
            }
        });
        mViewModel.getSubmitOrderFailedData().observe(this, (commonResult) -> {
            resetPaymentState();
            if (commonResult != null) {
                Log.e(TAG, "startGooglePayment... getSubmitOrderFailedData onFail... send callback errMsg = " + commonResult.getMessage());
                ToastUtils.showFailed(getString(R.string.payment_failed));
            }
        });
        mViewModel.getFailedMessage().observe(this, commonResult -> {
            resetPaymentState();
            // This observer expects a non-null result, because it calls isValid on it directly.
            if (commonResult.isValid()) {
                ToastUtils.showFailed(commonResult.getMessage());
            }
        });
        mViewModel.getSupportChannelCount().observe(this, (count) -> {
            Log.d(TAG, "getSupportChannelCount observer channelCount = " + count);
            // Stored for onRechargeAction's gate; resetPaymentState then hides the mask that
            // initContentView raised.
            channelCount = count;
            resetPaymentState();
        });
        // Created here if the view model has not set it, so the observe call below cannot hit
        // null.
        if (mViewModel.commonResult == null) {
            mViewModel.commonResult = new UnPeekLiveData<>();
        }
        mViewModel.commonResult.observe(this, (result) -> {
            // A posted result switches tabs, with its code taken as the pager index.
            binding.viewPager.setCurrentItem(result.getCode());
        });
    }

    @Override
    public final boolean isBindARouterInjectServices() {
        return true;
    }

    @Override
    public final void onBackPressed() {
        finish();
    }

    @Override
    public void onClick(View view) {
        if (view == binding.maskLayer) {
            Log.d(TAG, "maskLayer has be clicked ........");
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Each resume reloads the balance and checks for unconsumed purchases, then
        // resetPaymentState clears paying so an unfinished attempt no longer holds the mask.
        mViewModel.requestUserBalance();
        // Created lazily and shared with startPaymentByChannel through the static field.
        if (BillingManager.instance == null) {
            BillingManager.instance = new BillingManager();
        }
        BillingManager.instance.queryUnconsumedOrders();
        resetPaymentState();
    }

    private void startPaymentByChannel(String orderId, String goodsId, int mCurrentPayChannelId) {
        // A missing order id or goods id ends the attempt before any channel is tried.
        if (TextUtils.isEmpty(orderId) || TextUtils.isEmpty(goodsId)) {
            resetPaymentState();
            return;
        }
        switch (mCurrentPayChannelId) {
            case 1: // Google channel
                Log.d(TAG, "startPaymentByChannel... with GOOGLE_CHANNEL_ID");
                Log.d(TAG, "startGooglePayment... orderId = " + orderId + "goodsId = " + goodsId);
                // When the view model reports Google Play as unavailable, a failure toast built
                // from three strings is shown and the state is reset.
                if (!mViewModel.isGooglePlayAvailable) {
                    Log.e(TAG, "startGooglePayment... isGooglePlayAvailable false");
                    ToastUtils.showFailed(getString(R.string.open) + " "
                            + getString(R.string.google_pay) + " "
                            + getString(R.string.payment_failed));
                    resetPaymentState();
                    return;
                }
                // The mask stays up during the purchase, and the outcome goes to a
                // GooglePayResultHandler that is given this activity.
                setMaskVisible(true);
                if (BillingManager.instance == null) {
                    BillingManager.instance = new BillingManager();
                }
                BillingManager billingManager = BillingManager.instance;
                billingManager.init(this, goodsId, orderId);
                billingManager.purchaseCallback = new GooglePayResultHandler(WalletActivity.this);
                break;
            case 2: // Huawei channel
                // Channel 2 only logs, so paying stays true and the mask stays up until a later
                // reset, such as the one in onResume.
                Log.d(TAG, "startPaymentByChannel... with HUAWEI_CHANNEL_ID");
                break;
            default:
                Log.e(TAG, "startPaymentByChannel... channelId error");
                ToastUtils.showFailed(getString(R.string.open) + " "
                        + getString(R.string.google_pay) + " "
                        + getString(R.string.payment_failed));
                resetPaymentState();
                break;
        }


    }

    /**
     * Order matters: paying must be false before the hide request, or setMaskVisible would ignore
     * it.
     */
    public final void resetPaymentState() {
        paying = false;
        setMaskVisible(false);
    }

    @Override
    public final void onRechargeAction(GoldRechargeConfigsDTO rechargeItemBean) {
        Log.d(TAG, "onRechargeAction: rechargeItemBean = " + JsonUtils.gsonString(rechargeItemBean));
        if (rechargeItemBean == null) return;
        // Covers both the initial -1, when the count is not yet known, and a reported count of 0.
        if (channelCount < 1) {
            // If an earlier attempt is still marked as paying, this hide request is ignored and
            // the mask stays.
            setMaskVisible(false);
            Log.e(TAG, "onRechargeAction: hasGoogleService is false");
            ToastUtils.showFailed(String.format("%s %s %s",
                    getString(R.string.open), getString(R.string.google_pay), getString(R.string.payment_failed)));
            return;
        }
        setMaskVisible(true);
        // Set after the mask is shown, so every later hide request is ignored until
        // resetPaymentState runs.
        this.paying = true;
        Log.e(TAG, "onRechargeAction: payAmount = " + rechargeItemBean.price
                + ", goodsId = " + rechargeItemBean.configId);
        payAmount = rechargeItemBean.price;
        //1.通过 server 服务下订单
        mViewModel.requestRechargeOrderId(rechargeItemBean.configId);
    }

    public final void setMaskVisible(boolean visible) {
        // Hide requests during a payment are dropped; show requests always go through.
        if (paying && !visible) {
            return;
        }
        // Posted to the UI thread so that callers on any thread can use it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // GONE also removes the mask from layout, so it takes no space when hidden.
                binding.maskLayer.setVisibility(visible ? View.VISIBLE : View.GONE);
            }
        });
    }
}
