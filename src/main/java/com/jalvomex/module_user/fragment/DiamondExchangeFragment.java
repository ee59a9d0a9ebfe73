/*
 * Lists diamond-to-gold exchange offers and the diamond balance, sharing a WalletViewModel with
 * the hosting activity. initialize gets that view model, creates its diamondExchange and
 * exchangeResult LiveData if they are absent, and observes them along with failure messages.
 * initView builds the adapter and requests the price list, whose callback writes into the same
 * view model. A tapped offer opens a confirmation dialog whose confirm button is handled by
 * DiamondExchangeClickListener. The resulting exchange updates the shown balance and asks the view
 * model to reload the user balance.
 */
package com.jalvomex.module_user.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jalvomex.lib_common.api.CommonApi;
import com.jalvomex.lib_common.bean.DiamondConfigListDTO;
import com.jalvomex.lib_common.bean.DiamondExchangeBean;
import com.jalvomex.lib_common.bean.DiamondExchangeResult;
import com.jalvomex.lib_common.dialog.CommonNoTitleDialog;
import com.jalvomex.module_user.R;
import com.jalvomex.module_user.adapter.DiamondExchangeAdapter;
import com.jalvomex.module_user.databinding.FragmentDiamondExchangeBinding;
import com.jalvomex.module_user.viewmodel.WalletViewModel;
import com.welretra.lib_base.bean.BaseBean;
import com.welretra.lib_base.mvvm.fragment.BaseSimpleFragment;
import com.welretra.lib_base.mvvm.livedata.UnPeekLiveData;
import com.welretra.lib_base.utils.ToastUtils;

import android.support.v4.media.RequestSteps;
import app.observer.DiamondExchangeListCallback;
import app.network.RetrofitFactory;
import app.util.ClickUtils;
import app.util.NumberFormatUtils;

import java.util.HashMap;

/**
 * 钻石兑换
 */
public class DiamondExchangeFragment extends BaseSimpleFragment {
    ///viewModel
    public WalletViewModel walletViewModel;
    /**
     * Built by hand in initViewBinding and used by initView and the observers, so the view must be
     * inflated before they run.
     */
    public FragmentDiamondExchangeBinding binding;
    //adapter
    public DiamondExchangeAdapter adapter;


    @Override
    public final void initView() {
        adapter = new DiamondExchangeAdapter(R.layout.item_wallet_diamond_exchange);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Taps within 1000 ms of the previous one are ignored, so a double tap opens a
                // single dialog.
                if (ClickUtils.isFastClick(1000L)) return;
                if (adapter.getData().get(position) == null) return;
                // A row that is not a DiamondConfigListDTO throws ClassCastException, which is
                // logged instead of crashing.
                try {
                    DiamondConfigListDTO diamondConfigListDTO = (DiamondConfigListDTO) adapter.getData().get(position);
                    if (diamondConfigListDTO != null) {
                        showExchangeConfirmDialog(diamondConfigListDTO);
                    }
                } catch (Exception e) {
                    Log.e("DiamondExchangeFragment", "onItemClick: " + e.getMessage());
                }
            }
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.recyclerView.setAdapter(adapter);

        // Requests the diamond exchange price list
        RequestSteps.ioToMain(RetrofitFactory.createService(CommonApi.class).getDiamondExchangePriceList(new HashMap<>()))
                .subscribe(new DiamondExchangeListCallback(walletViewModel));
    }

    @Override
    public final View initViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        View root = inflater.inflate(R.layout.fragment_diamond_exchange, container, false);
        // id tracks the view being looked up, so the exception names whichever one is missing. For
        // example, if recyclerViewRecharge is found but total_balance is not, the message cites
        // total_balance.
        int id = R.id.recyclerViewRecharge;
        RecyclerView recyclerView = ViewBindings.findChildViewById(root, id);
        if (recyclerView != null) {
            id = R.id.total_balance;
            TextView totalBalance = ViewBindings.findChildViewById(root, id);
            if (totalBalance != null) {
                // The root is cast to LinearLayout, so the layout's root view must be one.
                binding = new FragmentDiamondExchangeBinding((LinearLayout) root, recyclerView, totalBalance);
                return root;
            }
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    private void showExchangeConfirmDialog(DiamondConfigListDTO diamondConfigListDTO) {
        // Offers without a configId open no dialog.
        if (TextUtils.isEmpty(diamondConfigListDTO.configId)) return;
        CommonNoTitleDialog dialog = new CommonNoTitleDialog(requireContext());
        dialog.cancelable = true;
        // The confirmation text is filled with the offer's diamondConsume and goldCoinAmount, in
        // that order.
        dialog.setMessage(
                getString(R.string.diamond_exchange_confirm, diamondConfigListDTO.diamondConsume,
                        diamondConfigListDTO.goldCoinAmount));
        // The exchange itself runs only from the confirm button's listener, which receives this
        // fragment and the offer.
        dialog.setConfirmButton(getString(R.string.confirm),
                new DiamondExchangeClickListener(this, diamondConfigListDTO));
        dialog.show();
    }

    @Override
    public final void initialize(Bundle savedInstanceState) {
        //start wallet_view_model
        walletViewModel = new ViewModelProvider(requireActivity()).get(WalletViewModel.class);

        // Created only when absent so the observe call below never hits a null field. A LiveData
        // already held by the activity-scoped view model is reused.
        if (walletViewModel.diamondExchange == null) {
            walletViewModel.diamondExchange = new MutableLiveData<>();
        }
        // Each non-null value sets the diamond balance text and replaces the offer list.
        walletViewModel.diamondExchange.observe(this, new Observer<DiamondExchangeBean>() {

            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onChanged(DiamondExchangeBean diamondExchangeBean) {
                if (diamondExchangeBean != null) {
                    int diamond = diamondExchangeBean.diamond;
                    binding.amountText.setText(NumberFormatUtils.format(diamond));
                    adapter.setList(diamondExchangeBean.diamondConfigList);
                }
            }
        });

        if (walletViewModel.exchangeResult == null) {
            walletViewModel.exchangeResult = new UnPeekLiveData<>();
        }
        walletViewModel.exchangeResult.observe(this, new Observer<BaseBean<DiamondExchangeResult>>() {
            @Override
            public void onChanged(BaseBean<DiamondExchangeResult> diamondExchangeResultBaseBean) {
                // On a result, the server message is shown as a toast and the shown balance
                // becomes the returned diamondBalance. The user balance is then requested again.
                if (diamondExchangeResultBaseBean != null) {
                    ToastUtils.showSucceed(diamondExchangeResultBaseBean.getMessage());
                    DiamondExchangeResult diamondExchangeResult = diamondExchangeResultBaseBean.getResult();
                    int diamondBalance = diamondExchangeResult.diamondBalance;
                    binding.amountText.setText(NumberFormatUtils.format(diamondBalance));
                    walletViewModel.requestUserBalance();
                }
            }
        });
        walletViewModel.getFailedMessage().observe(this, new FailedMessageObserver());

    }

}
