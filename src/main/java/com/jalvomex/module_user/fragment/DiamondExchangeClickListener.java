/*
 * Sends a diamond exchange request when a diamond package is tapped: the click builds a one-entry
 * body from the captured package's configId, calls CommonApi.getDiamondExchangeResult through
 * RequestSteps.ioToMain and hands the reply to DiamondExchangeSendCallback together with the
 * fragment's WalletViewModel.
 */
package com.jalvomex.module_user.fragment;

import android.view.View;

import app.network.RetrofitFactory;
import app.observer.DiamondExchangeSendCallback;

import com.jalvomex.lib_common.api.CommonApi;
import com.jalvomex.lib_common.bean.DiamondConfigListDTO;
import com.jalvomex.module_user.viewmodel.WalletViewModel;

import java.util.HashMap;

public final class DiamondExchangeClickListener implements View.OnClickListener {
    public final DiamondExchangeFragment fragment;

    public final DiamondConfigListDTO diamondConfig;

    public DiamondExchangeClickListener(final DiamondExchangeFragment diamondExchangeFragment,
                                        final DiamondConfigListDTO diamondConfigList) {
        fragment = diamondExchangeFragment;
        diamondConfig = diamondConfigList;
    }

    @Override
    public final void onClick(View v) {
        // The view model is read from the fragment when the tap happens, not when the listener is
        // built, so the value current at the tap is the one passed on.
        WalletViewModel walletViewModel = fragment.walletViewModel;
        String configId = diamondConfig.configId;
        HashMap<String, Object> map = new HashMap<>();
        map.put("exchangeId", configId);
        android.support.v4.media.RequestSteps.ioToMain(RetrofitFactory.createService(CommonApi.class).getDiamondExchangeResult(map))
                .subscribe(new DiamondExchangeSendCallback(walletViewModel));
    }
}
