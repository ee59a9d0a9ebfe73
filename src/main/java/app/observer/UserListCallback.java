/*
 * Delivers the fans-and-friends data to a FriendsAndFollowsViewModel. Failures are logged and
 * posted with their code. On success the FansAndFriendBean result is posted to fansAndFriends, an
 * UnPeekLiveData the callback creates when the field is still null.
 */
package app.observer;

import android.util.Log;


import app.network.ErrorCallbackObserver;
import com.jalvomex.lib_common.bean.FansAndFriendBean;
import com.jalvomex.module_user.viewmodel.FriendsAndFollowsViewModel;
import com.welretra.lib_base.bean.BaseBean;
import com.welretra.lib_base.mvvm.livedata.UnPeekLiveData;

public final class UserListCallback extends ErrorCallbackObserver {
    public final FriendsAndFollowsViewModel friendsViewModel;

    public UserListCallback(final FriendsAndFollowsViewModel friendsViewModel) {
        this.friendsViewModel = friendsViewModel;
    }

    @Override
    public void onFailure(int code, String message) {
        Log.e("FriendsAndFollowsViewModel", "requestUserList 请求失败 " + message);
        friendsViewModel.getFailedMessage().postResult(code, message);
    }
    @Override
    public void onSuccess(Object object) {
        @SuppressWarnings("unchecked")
        BaseBean<FansAndFriendBean> bean = (BaseBean<FansAndFriendBean>) object;
        FriendsAndFollowsViewModel friendsViewModel = this.friendsViewModel;
        // The holder is assigned on the view model itself, so one created here stays there for
        // later replies and observers.
        if (friendsViewModel.fansAndFriends == null){
            friendsViewModel.fansAndFriends = new UnPeekLiveData<>();
        }
        friendsViewModel.fansAndFriends.postValue(bean.getResult());
    }
}
