/*
 * Holds linked-account data for display: the raw response list, plus a name, a value and an int
 * status for each account kind, copied from the matching UserAccountInfoBean.
 */
package com.jalvomex.module_user.model;

import com.welretra.lib_base.bean.UserAccountInfoBean;
import com.welretra.lib_base.mvvm.customview.BaseCustomViewModel;

import java.util.List;

public final class AccountInfoViewModel extends BaseCustomViewModel {

    /**
     * The full response list, kept even for entries that match no named field group.
     */
    public List<UserAccountInfoBean> accountInfoList;

    public String AppleID;

    public String AppleIDValue;

    public int AppleIDStatus;

    public String GoogleId;

    public String GoogleIdValue;

    public int GoogleIdStatus;


    public String Facebook;

    public String FacebookValue;

    public int FacebookStatus;


    public String HUAWEI;

    public String HUAWEIValue;

    public int HUAWEIStatus;

    public String phoneNumber;

    public String phoneNumberValue;

    public int phoneNumberStatus;


}
