/*
 * Adds two fields to the recharge view model: LiveData for resell points and for user info. tag
 * holds the class name as a string.
 */
package com.jalvomex.module_user.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.jalvomex.lib_common.bean.ResellPointsBean;
import com.jalvomex.lib_common.viewmodel.RechargeViewModel;
import com.welretra.lib_base.bean.user_bean.UserBean;

public class GoldResellViewModel extends RechargeViewModel {
    public final String tag = "GoldResellViewModel";
    public MutableLiveData<ResellPointsBean> resellPoints = new MutableLiveData<>();
    public MutableLiveData<UserBean> userInfo = new MutableLiveData<>();
}
