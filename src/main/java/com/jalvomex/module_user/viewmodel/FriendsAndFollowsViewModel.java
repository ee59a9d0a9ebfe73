/*
 * Loads pages of the signed-in user's fans or friends, with an optional username filter, and
 * passes the response to UserListCallback along with this view model. mCurrentType and
 * mCurrentPageNumber are public paging state; the type starts at -1 before any type is chosen.
 */
package com.jalvomex.module_user.viewmodel;

import android.support.v4.media.RequestSteps;
import android.text.TextUtils;

import androidx.concurrent.futures.RequestBodies;

import app.network.RetrofitFactory;
import app.observer.UserListCallback;

import com.jalvomex.lib_common.bean.FansAndFriendBean;
import com.jalvomex.module_user.api.UserApi;
import com.welretra.lib_base.mvvm.livedata.UnPeekLiveData;
import com.welretra.lib_base.mvvm.viewmodel.SimpleViewModel;
import com.welretra.lib_base.utils.GamfunUtils;

import java.util.HashMap;

public class FriendsAndFollowsViewModel extends SimpleViewModel {
    /** 好友关注列表 */
    public UnPeekLiveData<FansAndFriendBean> fansAndFriends;

    public final UnPeekLiveData<String> searchKeyword = new UnPeekLiveData();
    public int mCurrentType = -1;
    public int mCurrentPageNumber = 0;

    
    public final void loadFansOrFriends(int type, int pageNumber, String likePattern) {
        String userId = GamfunUtils.getCurrentUserId();
        // When there is no current user id, no request is sent and no callback runs.
        if (userId != null) {
            HashMap param = RequestBodies.withKey("userId", userId);
            param.put("type", type);
            // A null or empty pattern leaves usernameLike out, so no name filter is sent.
            if (!TextUtils.isEmpty(likePattern)){
                param.put("usernameLike", likePattern);
            }
            // 15 rows per page, with pageNumber passed through exactly as given.
            param.put("pageSize", 15);
            param.put("pageNumber", pageNumber);
            RequestSteps.ioToMain(RetrofitFactory.createService(UserApi.class).getUserFansFriendList(param))
                    .subscribe(new UserListCallback(this));
        }
    }
}
