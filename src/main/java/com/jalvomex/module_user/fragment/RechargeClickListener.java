/*
 * Confirm handler of the not-enough-gold dialog opened by SilverExchangeFragment.submitExchange;
 * it posts result code 0 with no data on the shared wallet view model's commonResult.
 */
package com.jalvomex.module_user.fragment;

import android.view.View;

import com.jalvomex.module_user.viewmodel.WalletViewModel;
import com.welretra.lib_base.mvvm.livedata.UnPeekLiveData;

public final class RechargeClickListener implements View.OnClickListener {

    public final SilverExchangeFragment fragment;

    public RechargeClickListener(SilverExchangeFragment outerClass) {
        fragment = outerClass;
    }

    @Override
    public final void onClick(View v) {
        WalletViewModel walletViewModel = fragment.walletViewModel;
        // commonResult may still be null if nothing has created it yet, so it is created on demand
        // before posting.
        if (walletViewModel.commonResult == null) {
            walletViewModel.commonResult = new UnPeekLiveData<>();
        }
        // Tells observers of commonResult that recharge was chosen from the low-gold dialog.
        walletViewModel.commonResult.postResult(0, null);
    }
}
