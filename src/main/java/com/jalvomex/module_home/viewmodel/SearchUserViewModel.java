/*
 * View model for finding users. It sends paged searches whose results arrive through
 * SearchUserObserver. It also exposes the message LiveData and failure holder that the user-action
 * observers write to. Every failure path, whether from a search or a user action, ends in the same
 * mFailedMessage holder.
 */
package com.jalvomex.module_home.viewmodel;

import android.annotation.SuppressLint;
import android.support.v4.media.ApiClientSteps;
import android.text.TextUtils;

import app.api.ApiClient;

import com.jalvomex.module_home.api.HomeApi;
import com.jalvomex.module_home.bean.UserSearchResultBean;
import com.welretra.lib_base.bean.BasePageContentBean;
import com.welretra.lib_base.bean.BasePagingBean;
import com.welretra.lib_base.mvvm.livedata.UnPeekLiveData;
import com.welretra.lib_base.mvvm.viewmodel.SimpleViewModel;

import observer.RequestObserver;
import io.reactivex.rxjava3.core.Observable;

/**
 * Description : 用户查找
 */
public class SearchUserViewModel extends SimpleViewModel {

    public final UnPeekLiveData<BasePageContentBean<UserSearchResultBean>> searchResultLiveData = new UnPeekLiveData<>();
    /**
     * Filled with the server message from a successful user action.
     */
    public final UnPeekLiveData<String> messageLiveData = new UnPeekLiveData<>();

    /**
     * All three static accessors return the same mFailedMessage instance, so search and action
     * failures reach observers through one holder.
     */
    public static UnPeekLiveData getUserSearchFailure(SearchUserViewModel model) {
        return model.mFailedMessage;
    }

    public static UnPeekLiveData getUserActionFailure(SearchUserViewModel model) {
        return model.mFailedMessage;
    }

    public static UnPeekLiveData getUserActionFailureAlt(SearchUserViewModel model) {
        return model.mFailedMessage;
    }

    @SuppressLint("CheckResult")
    public final void searchUsers2(int pageNumber, String content) {
        // Null or empty content returns at once. No request is sent and nothing is posted.
        if (TextUtils.isEmpty(content)) {
            return;
        }

        SearchUserRequestParams params = new SearchUserRequestParams(this, content, pageNumber);
        Observable<BasePagingBean<UserSearchResultBean>> call = ApiClient.createService(HomeApi.class)
                .searchUsers(params);
        ApiClient client = ApiClient.getInstance();
        // The call, the client and a RequestObserver wrapping SearchUserObserver are passed to
        // ApiClientSteps. The client instance is given for both of the first two arguments.
        ApiClientSteps.throughTransformer(client, client, new RequestObserver<>(new SearchUserObserver(this)), call);
    }


}
