/*
 * Shows gold-coin recharge packages and the gold balance, sharing the activity's WalletViewModel.
 * initialize observes three LiveData sources: the user balance, the submitted order and the
 * recharge list. Each writes the gold coin amount into the same text, so the latest update wins,
 * and the list source also fills the adapter. initView builds the adapter and then asks the view
 * model for the recharge list. A tapped package is passed on through rechargeCallback, which the
 * host must set for taps to do anything.
 */
package com.jalvomex.module_user.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jalvomex.lib_common.bean.GoldRechargeBean;
import com.jalvomex.lib_common.bean.GoldRechargeConfigsDTO;
import com.jalvomex.lib_common.bean.user.UserBalanceBean;
import com.jalvomex.module_user.R;
import com.jalvomex.module_user.activity.WalletActivity;
import com.jalvomex.module_user.adapter.GoldRechargeAdapter;
import com.jalvomex.module_user.databinding.FragmentGoldRechargeBinding;
import com.jalvomex.module_user.viewmodel.WalletViewModel;
import com.welretra.lib_base.mvvm.fragment.BaseSimpleFragment;

import app.util.ClickUtils;
import app.util.NumberFormatUtils;

public class GoldRechargeFragment extends BaseSimpleFragment {
    /// viewModel
    public WalletViewModel walletViewModel;
    /**
     * Assigned in initViewBinding, which looks up recyclerViewRecharge and then total_balance, and
     * throws naming the first one missing.
     */
    public FragmentGoldRechargeBinding binding;
    //adapter
    public GoldRechargeAdapter adapter;
    //callback
    public RechargeCallback rechargeCallback;

    @Override
    public final View initViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        View root = inflater.inflate(R.layout.fragment_gold_recharge, container, false);
        int id = R.id.recyclerViewRecharge;
        RecyclerView recyclerView = ViewBindings.findChildViewById(root, id);
        if (recyclerView != null) {
            id = R.id.total_balance;
            TextView totalBalance = ViewBindings.findChildViewById(root, id);
            if (totalBalance != null) {
                binding = new FragmentGoldRechargeBinding((LinearLayout) root, recyclerView, totalBalance);
                return root;
            }
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initialize(Bundle savedInstanceState) {
        super.initialize(savedInstanceState);

        //start wallet_view_model
        walletViewModel = new ViewModelProvider(requireActivity()).get(WalletViewModel.class);
        // Neither balance observer checks for null, so these LiveData must carry non-null
        // UserBalanceBean values.
        walletViewModel.getUserBalanceData().observe(this, new Observer<UserBalanceBean>() {
            @Override
            public void onChanged(UserBalanceBean userBalanceBean) {
                binding.amountText.setText(NumberFormatUtils.format(userBalanceBean.goldCoin));
            }
        });
        walletViewModel.getSubmitOrderData().observe(this, new Observer<UserBalanceBean>() {
            @Override
            public void onChanged(UserBalanceBean userBalanceBean) {
                binding.amountText.setText(NumberFormatUtils.format(userBalanceBean.goldCoin));
            }
        });
        walletViewModel.getGoldRechargeListData().observe(this, new Observer<GoldRechargeBean>() {

            @Override
            public void onChanged(GoldRechargeBean goldRechargeBean) {
                // Null list results are ignored. Otherwise the shown balance becomes the list's
                // goldCoin and the adapter contents are replaced.
                if (goldRechargeBean != null) {
                    binding.amountText.setText(NumberFormatUtils.format(goldRechargeBean.goldCoin));
                    adapter.setList(goldRechargeBean.rechargeConfigs);
                }
            }
        });
    }

    @Override
    public final void initView() {
        adapter = new GoldRechargeAdapter(R.layout.item_wallet_recharge);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Taps that ClickUtils reports as too fast for this view are dropped.
                boolean isFastClicked = ClickUtils.isFastViewClick(view);
                if (isFastClicked) {
                    return;
                }
                // With no rechargeCallback set, taps are ignored; the item is read only after that
                // check.
                if (rechargeCallback != null) {
                    GoldRechargeConfigsDTO configsDTO = (GoldRechargeConfigsDTO) adapter.getData().get(position);
                    ((WalletActivity) rechargeCallback).onRechargeAction(configsDTO);
                }
            }
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.recyclerView.setAdapter(adapter);

        // Issued after the adapter is created, because the recharge list observer calls
        // adapter.setList on the result.
        walletViewModel.requestGoldRechargeList();
    }


    /**
     * Callers cast to WalletActivity to reach onRechargeAction.
     */
    public interface RechargeCallback {
        /**
         * Receives the tapped package item as read from the adapter.
         */
        void onRechargeAction(GoldRechargeConfigsDTO rechargeItemBean);
    }
}
