/*
 * Handles the reply to a cancel-follow request for a FriendsAndFollowsViewModel. A failure is
 * logged and passed with its code to the view model's failed-message holder. On success, the
 * reply's message is posted to searchKeyword, but only when the result reports success.
 */
package app.observer;

import android.util.Log;


import app.network.ErrorCallbackObserver;
import com.jalvomex.module_user.viewmodel.FriendsAndFollowsViewModel;
import com.welretra.lib_base.bean.BaseBean;
import com.welretra.lib_base.bean.CommonResult;

public final class CancelFollowCallback extends ErrorCallbackObserver {
    public final FriendsAndFollowsViewModel friendsViewModel;

    public CancelFollowCallback(final FriendsAndFollowsViewModel friendsViewModel) {
        this.friendsViewModel = friendsViewModel;
    }

    @Override
    public void onFailure(int code, String message) {
        Log.e("FriendsAndFollowsViewModel", "cancelFollowUser 请求失败 " + message);
        friendsViewModel.getFailedMessage().postResult(code, message);
    }
    @Override
    public void onSuccess(Object object) {
        // The reply is read as a CommonResult, which BaseBean is a subtype of, and an object that
        // is not a BaseBean throws ClassCastException here.
        CommonResult result = (BaseBean) object;
        if (result.isSuccess()){
            friendsViewModel.searchKeyword.postValue(result.getMessage());
        }
    }
}
