/*
 * Adds wallet state to the recharge view model. The diamond exchange data is held as ordinary
 * LiveData. The exchange message, the full exchange response bean and a common result are one-shot
 * events, and tag holds the class name.
 */
package com.jalvomex.module_user.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.jalvomex.lib_common.bean.DiamondExchangeBean;
import com.jalvomex.lib_common.bean.DiamondExchangeResult;
import com.jalvomex.lib_common.viewmodel.RechargeViewModel;
import com.welretra.lib_base.bean.BaseBean;
import com.welretra.lib_base.bean.CommonResult;
import com.welretra.lib_base.mvvm.livedata.UnPeekLiveData;

@SuppressWarnings("unchecked")
public class WalletViewModel extends RechargeViewModel {

    public final String tag = "WalletViewModel";
    public MutableLiveData<DiamondExchangeBean> diamondExchange = new MutableLiveData<>();
    public UnPeekLiveData<String> exchangeMessage = new UnPeekLiveData<>();

    public UnPeekLiveData<BaseBean<DiamondExchangeResult>> exchangeResult = new UnPeekLiveData<>();
    public UnPeekLiveData<CommonResult> commonResult = new UnPeekLiveData<>();
}
