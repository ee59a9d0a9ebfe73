/*
 * Bottom dialog that lists diamond exchange options, keeps one of them selected and sends the
 * selected one to its view model for exchange. Network results arrive in onNetworkResponded: a
 * UserBalanceBean refreshes the diamond and coin labels, and a DiamondExchangeBean fills the
 * option grid. The exchange button reads the diamond count back from its label, then either
 * exchanges the selected option or opens a BottomRechargeDialog. That child dialog reports a new
 * balance through a BalanceChangeListener, which rewrites the same two labels. Activity results
 * are forwarded to child fragments so the child dialog receives them too.
 */
package com.jalvomex.lib_common.dialog;

import com.jalvomex.lib_common.R;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalvomex.lib_common.adapter.BottomDiamondExchangeDialogAdapter;
import com.jalvomex.lib_common.bean.DiamondConfigListDTO;
import com.jalvomex.lib_common.bean.DiamondExchangeBean;
import com.jalvomex.lib_common.bean.user.UserBalanceBean;
import com.jalvomex.lib_common.databinding.CommonDialogBottomDiamondExchangeBinding;
import com.jalvomex.lib_common.viewmodel.BottomDiamondExchangeViewModel;
import com.welretra.lib_base.mvvm.customview.BaseCustomViewModel;
import com.welretra.lib_base.mvvm.dialog.BaseDialogMvvmFragment;
import com.welretra.lib_base.mvvm.viewmodel.BaseMvvmViewModel;

import listener.BalanceChangeListener;
import app.util.ClickUtils;
import app.util.NumberFormatUtils;

import java.util.List;

/**
 * 钻石兑换金币
 */
public class BottomDiamondExchangeDialog extends BaseDialogMvvmFragment
        implements View.OnClickListener {

    /**
     * Created in onViewCreated; onNetworkResponded and onClick both use it, so they depend on the
     * view having been created first.
     */
    public BottomDiamondExchangeDialogAdapter adapter;

    @Override
    public final int getLayoutId() {
        return R.layout.common_dialog_bottom_diamond_exchange;
    }

    @Override
    public final BaseMvvmViewModel getViewModel() {
        // The view model is scoped to this fragment, so repeated calls during the fragment's life
        // return the same instance rather than building a new one.
        return new ViewModelProvider(this, new BottomDiamondExchangeViewModel.BottomDiamondExchangeViewModelFactory())
                .get(BottomDiamondExchangeViewModel.class);
    }

    @Override
    public final void onViewCreated() {
        // With two spans and a horizontal orientation the spans are rows, so options fill columns
        // of two: five options give three columns that scroll sideways.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        gridLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        ((CommonDialogBottomDiamondExchangeBinding) mBinding).recyclerView.setLayoutManager(gridLayoutManager);

        // Options are drawn with the same item layout as the recharge dialog.
        adapter = new BottomDiamondExchangeDialogAdapter(R.layout.common_item_bottom_recharge);
        ((CommonDialogBottomDiamondExchangeBinding) mBinding).recyclerView.setAdapter(adapter);

        // Single selection: every flag is cleared before the tapped one is set, so at most one
        // option is selected, and the whole grid is redrawn because any cell may have lost its
        // highlight.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // The lambda parameter named adapter hides the field, so the data is read through the
            // parameter and the refresh below goes through this.adapter; both are the adapter
            // attached in this method.
            List<DiamondConfigListDTO> adapterData = (List<DiamondConfigListDTO>) adapter.getData();
            for (int i = 0; i < adapterData.size(); i++) {
                adapterData.get(i).isSelected = false;
            }
            adapterData.get(position).isSelected = true;
            this.adapter.notifyDataSetChanged();
        });

        ((CommonDialogBottomDiamondExchangeBinding) mBinding).exchangeButton.setOnClickListener(this);
        ((CommonDialogBottomDiamondExchangeBinding) mBinding).rechargeButton.setOnClickListener(this);
    }

    @Override
    public final void onNetworkResponded(Object data, boolean isSuccess) {
        // The cast happens before the success check, so the payload must be a BaseCustomViewModel
        // even on failure; a failed response changes nothing on screen.
        BaseCustomViewModel viewModel = (BaseCustomViewModel) data;
        if (isSuccess) {
            if (viewModel instanceof UserBalanceBean) {
                UserBalanceBean userBalanceBean = (UserBalanceBean) viewModel;
                ((CommonDialogBottomDiamondExchangeBinding) mBinding).diamondText.setText(NumberFormatUtils.format(userBalanceBean.diamond));
                ((CommonDialogBottomDiamondExchangeBinding) mBinding).goldCoinText.setText(NumberFormatUtils.format(userBalanceBean.goldCoin));
            } else if (viewModel instanceof DiamondExchangeBean) {
                DiamondExchangeBean rechargeBean = (DiamondExchangeBean) viewModel;
                // setList replaces the whole option list, so any selection held in the old beans
                // is dropped.
                adapter.setList(rechargeBean.diamondConfigList);
            }
        }
    }

    @Override
    public final void onClick(View view) {
        // A tap that ClickUtils reports as too fast for this view id within a 2000 ms window is
        // ignored.
        if (ClickUtils.isFastClick(view.getId(), 2000L)) {
            return;
        }
        if (view == ((CommonDialogBottomDiamondExchangeBinding) mBinding).exchangeButton) {
            // The balance comes from the label that onNetworkResponded or the recharge callback
            // last filled, not from a stored number.
            String diamondNumber = ((CommonDialogBottomDiamondExchangeBinding) mBinding).diamondText.getText().toString().trim();

            List<DiamondConfigListDTO> adapterData = adapter.getData();
            // Only selected entries act and null entries are skipped, so with nothing selected the
            // tap does nothing.
            for (int i = 0; i < adapterData.size(); i++) {
                DiamondConfigListDTO configData = adapterData.get(i);
                if (configData == null) {
                    continue;
                }
                if (configData.isSelected) {
                    // The label has to parse as an int. An empty label or a count of zero opens
                    // the recharge dialog with the not-enough heading instead of exchanging.
                    if (!TextUtils.isEmpty(diamondNumber) && Integer.parseInt(diamondNumber) > 0) {
                        ((BottomDiamondExchangeViewModel) viewModel).getModel().toExchange(configData, null);
                    } else {
                        // Any title other than RECHARGE_TITLE makes the recharge dialog show its
                        // balance-not-enough heading.
                        showRechargeDialog("BALANCE_NOT_ENOUGH_TITLE");
                    }
                }
            }

        } else if (view == ((CommonDialogBottomDiamondExchangeBinding) mBinding).rechargeButton) {
            showRechargeDialog("RECHARGE_TITLE");
        }
    }

    /**
     * Opens the recharge sheet on the child fragment manager, so onActivityResult below reaches
     * it. A successful recharge rewrites both labels here; cancellation leaves them unchanged.
     */
    public final void showRechargeDialog(String title) {
        BottomRechargeDialog dialog = new BottomRechargeDialog();
        dialog.setViewSite(Gravity.BOTTOM);
        dialog.title = title;
        dialog.callback = new BalanceChangeListener() {
            @Override
            public void onBalanceChanged(UserBalanceBean userBalanceBean) {
                ((CommonDialogBottomDiamondExchangeBinding) mBinding).diamondText.setText(NumberFormatUtils.format(userBalanceBean.diamond));
                ((CommonDialogBottomDiamondExchangeBinding) mBinding).goldCoinText.setText(NumberFormatUtils.format(userBalanceBean.goldCoin));
            }

            @Override
            public void onCancelled() {

            }
        };
        dialog.show(getChildFragmentManager(), "BottomRechargeDialog");
    }

    /*
     * activity的返回结果传到子fragment里面
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        // Each child fragment, such as a BottomRechargeDialog opened by showRechargeDialog, gets
        // the same request code, result code and intent.
        if (fragments.size() > 0) {
            for (Fragment fragment : fragments) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }
}
