/*
 * Fetches the user's linked-account list and reshapes it into an AccountInfoViewModel for the
 * listener. load sends a request with an empty parameter map through RequestTransformer, with this
 * model wrapped in a RequestObserver, so the response comes back to onSuccess or onFailure.
 * onSuccess keeps the whole list and also copies each recognised entry into its own named field
 * group before notifying. Failures only pass the message to loadFail.
 */
package com.jalvomex.module_user.model;

import android.annotation.SuppressLint;

import app.api.ApiClient;
import account.AccountBindApi;
import com.welretra.lib_base.bean.BaseBean;
import com.welretra.lib_base.bean.UserAccountInfoBean;
import com.welretra.lib_base.mvvm.model.BaseMvvmModel;

import io.reactivex.rxjava3.core.Observable;
import network.RequestTransformer;

import observer.RequestObserver;

import java.util.HashMap;
import java.util.List;

public final class AccountInfoListModel extends BaseMvvmModel {

    public AccountInfoListModel() {
        super(false, 0);
    }

    @Override
    public void onSuccess(final Object result, final boolean isRefresh) {
        BaseBean<List<UserAccountInfoBean>> data = (BaseBean<List<UserAccountInfoBean>>) result;
        // A new view model is built for each response, so field groups for accounts missing from
        // this response stay null and 0 instead of keeping earlier values.
        AccountInfoViewModel accountInfoViewModel = new AccountInfoViewModel();
        accountInfoViewModel.accountInfoList = data.getResult();
        // Entries are matched on their exact accountName. Names outside the four cases are skipped
        // but remain in accountInfoList. When two entries share a name, the later one overwrites
        // the earlier. An empty list notifies a view model with only accountInfoList set.
        for (int i = 0; i < data.getResult().size(); i++) {
            final UserAccountInfoBean userAccountInfoBean = data.getResult().get(i);
            switch (userAccountInfoBean.accountName) {
                case "Phone Number":
                    accountInfoViewModel.phoneNumber = userAccountInfoBean.accountName;
                    accountInfoViewModel.phoneNumberValue = userAccountInfoBean.accountValue;
                    accountInfoViewModel.phoneNumberStatus = userAccountInfoBean.status;
                    break;
                case "Facebook":
                    accountInfoViewModel.Facebook = userAccountInfoBean.accountName;
                    accountInfoViewModel.FacebookValue = userAccountInfoBean.accountValue;
                    accountInfoViewModel.FacebookStatus = userAccountInfoBean.status;
                    break;
                case "Google ID":
                    accountInfoViewModel.GoogleId = userAccountInfoBean.accountName;
                    accountInfoViewModel.GoogleIdValue = userAccountInfoBean.accountValue;
                    accountInfoViewModel.GoogleIdStatus = userAccountInfoBean.status;
                    break;
                case "HUAWEI":
                    accountInfoViewModel.HUAWEI = userAccountInfoBean.accountName;
                    accountInfoViewModel.HUAWEIValue = userAccountInfoBean.accountValue;
                    accountInfoViewModel.HUAWEIStatus = userAccountInfoBean.status;
                    break;
            }
        }
        // The listener receives the isRefresh flag exactly as the response delivered it.
        notifyResultToListener(accountInfoViewModel, isRefresh);
    }


    @Override
    public void onFailure(final int code, final String errorMessage) {
        loadFail(errorMessage);
    }

    @SuppressLint("CheckResult")
    @Override
    public void load() {
        // The list request needs no parameters, so the map is sent empty.
        final HashMap<String, Object> params = new HashMap<>();
        Observable<BaseBean<List<UserAccountInfoBean>>> accountInfoCall =
                ApiClient.createService(AccountBindApi.class).getAccountInfoList(params);
        ApiClient client = ApiClient.getInstance();
        RequestObserver observer = new RequestObserver<>(this);
        accountInfoCall.compose(new RequestTransformer(client, observer));
    }
}
