/*
 * Sends account-binding requests for the account security screen. submitBinding puts the phone and
 * bind type into a request map and builds the bind call through ApiClient. The response is routed
 * through a RequestObserver wrapped around a ModelRefreshObserver, which gets both the
 * AccountInfoListModel from createModel and the caller's callback. The nested factory builds the
 * view model with no arguments.
 */
package com.jalvomex.module_user.viewmodel;

import android.support.v4.media.ApiClientSteps;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.api.ApiClient;

import com.jalvomex.module_user.model.AccountInfoListModel;
import com.jalvomex.module_user.model.AccountInfoViewModel;
import com.jalvomex.module_user.model.ModelRefreshObserver;
import com.welretra.lib_base.bean.BaseBean;
import com.welretra.lib_base.mvvm.model.BaseMvvmModel;
import com.welretra.lib_base.mvvm.viewmodel.BaseMvvmViewModel;

import account.AccountBindApi;

import io.reactivex.rxjava3.core.Observable;

import observer.RequestObserver;

import java.util.HashMap;

import network.RequestCallback;

public class AccountSecurityViewModel extends BaseMvvmViewModel<BaseMvvmModel, AccountInfoViewModel> {

    /** 提交绑定 */
    public final void submitBinding( String phone, String bindType, RequestCallback callback) {
        // The cast relies on createModel returning an AccountInfoListModel.
        AccountInfoListModel accountInfoListModel = (AccountInfoListModel) getModel();
        HashMap<String, Object> map = new HashMap<>();
        map.put("bindType", bindType);
        // The phone number is sent under the "username" key, not under a phone key.
        map.put("username", phone);
        Observable<BaseBean<Object>> call = ApiClient.createService(AccountBindApi.class).bindAccount(map);
        ApiClient client = ApiClient.getInstance();
        // The request runs when throughTransformer subscribes the observer. The result reaches the
        // caller only through the callback wrapped inside the observer.
        ApiClientSteps.throughTransformer(client, client, new RequestObserver<>(new ModelRefreshObserver(accountInfoListModel, callback)), call);
    }

    @Override
    public final BaseMvvmModel createModel() {
        return new AccountInfoListModel();
    }

    public static class AccountSecurityViewModelFactory implements ViewModelProvider.Factory {
        @Override
        public final ViewModel create(Class modelClass, CreationExtras extras) {
            return create(modelClass);
        }

        @NonNull
        @Override
        public final <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            return (T) new AccountSecurityViewModel();
        }
    }
}
