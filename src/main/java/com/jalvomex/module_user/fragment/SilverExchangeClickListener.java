/*
 * Confirm handler of the exchange dialog: it sends the chosen amount as the "silver" field to
 * CommonApi.getSilverExchangeResult through RequestSteps.ioToMain and hands the reply to
 * SilverExchangeCallback with the fragment's WalletViewModel.
 */
package com.jalvomex.module_user.fragment;

import android.view.View;

import app.network.RetrofitFactory;
import app.observer.SilverExchangeCallback;

import com.jalvomex.lib_common.api.CommonApi;
import com.jalvomex.module_user.viewmodel.WalletViewModel;

import java.util.HashMap;

public final class SilverExchangeClickListener implements View.OnClickListener {

    /**
     * Already checked by SilverExchangeFragment.submitExchange to be a multiple of 10, at least
     * 10, and within ten times the gold balance.
     */
    public final int silverAmount;

    public final SilverExchangeFragment fragment;

    public SilverExchangeClickListener(SilverExchangeFragment outerClass, int amount) {
        fragment = outerClass;
        silverAmount = amount;
    }

    @Override
    public final void onClick(View v) {
        WalletViewModel walletViewModel = fragment.walletViewModel;
        HashMap<String, Object> map = new HashMap<>();
        map.put("silver", silverAmount);
        android.support.v4.media.RequestSteps.ioToMain(RetrofitFactory.createService(CommonApi.class).getSilverExchangeResult(map))
                .subscribe(new SilverExchangeCallback(walletViewModel));
    }
}
