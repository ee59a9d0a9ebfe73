/*
 * Handles the follow-user reply for a FriendsAndFollowsViewModel. Failures are logged and posted
 * with their code to the failed-message holder. On success the reply's message is posted to
 * searchKeyword.
 */
package app.observer;

import android.util.Log;


import app.network.ErrorCallbackObserver;
import com.jalvomex.module_user.viewmodel.FriendsAndFollowsViewModel;
import com.welretra.lib_base.bean.BaseBean;
import com.welretra.lib_base.bean.CommonResult;

public final class FollowUserCallback extends ErrorCallbackObserver {
    public final FriendsAndFollowsViewModel friendsViewModel;

    public FollowUserCallback(final FriendsAndFollowsViewModel friendsViewModel) {
        this.friendsViewModel = friendsViewModel;
    }

    @Override
    public void onFailure(int code, String message) {
        Log.e("FriendsAndFollowsViewModel", "followUser 请求失败 " + message);
        friendsViewModel.getFailedMessage().postResult(code, message);
    }
    @Override
    public void onSuccess(Object object) {
        CommonResult result = (BaseBean) object;
        // Unlike CancelFollowCallback there is no isSuccess check, so the message is posted
        // whatever the reply reports.
        friendsViewModel.searchKeyword.postValue(result.getMessage());
    }
}
