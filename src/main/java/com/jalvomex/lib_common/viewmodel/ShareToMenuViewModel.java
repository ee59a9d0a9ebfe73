/*
 * Supplies a share menu: it loads a user's data by id for sharing and builds fixed lists of share
 * targets for a poster or a website link. User data lands in mUserData, whether it is fetched or
 * set directly. Both list builders post to mChannelListData, which exists only after
 * getChannelListData has been called. The numeric channel ids below tag each target so a click
 * handler can tell them apart.
 */
package com.jalvomex.lib_common.viewmodel;

import android.annotation.SuppressLint;
import android.support.v4.media.RequestSteps;
import android.util.Log;

import androidx.concurrent.futures.RequestBodies;

import com.jalvomex.lib_common.R;
import com.jalvomex.lib_common.api.CommonApi;
import com.jalvomex.lib_common.bean.ShareToChannelBean;
import com.welretra.lib_base.bean.BaseBean;
import com.welretra.lib_base.bean.user_bean.UserBean;
import com.welretra.lib_base.mvvm.livedata.UnPeekLiveData;
import com.welretra.lib_base.mvvm.viewmodel.SimpleViewModel;

import app.network.RetrofitFactory;
import app.network.ErrorCallbackObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ShareToMenuViewModel extends SimpleViewModel {

    private static final String TAG = ShareToMenuViewModel.class.getSimpleName();

    /**
     * Ids carried by each ShareToChannelBean; id 0 is used only by the optional copy entry.
     */
    public static final int COPY_CHANNEL_ID = 0;
    public static final int WHATSAPP_CHANNEL_ID = 1;
    public static final int INSTAGRAM_CHANNEL_ID = 2;
    public static final int FACEBOOK_CHANNEL_ID = 3;
    public static final int MESSENGER_CHANNEL_ID = 4;


    private final UnPeekLiveData<UserBean> mUserData = new UnPeekLiveData<>();
    private UnPeekLiveData<List<ShareToChannelBean>> mChannelListData;

    @SuppressLint("CheckResult")
    public void geUserDataById(String userId) {
        // A null id returns at once and posts nothing, neither data nor failure.
        if (userId == null)
            return;
        HashMap map = RequestBodies.withKey("userId", userId);
        map.put("type", 0);
        RequestSteps.ioToMain(RetrofitFactory.createService(CommonApi.class).getUserInfoById(map)).subscribe(new ErrorCallbackObserver<BaseBean<UserBean>>() {
            @Override
            public void onFailure(int statusCode, String message) {
                Log.e(TAG, "geUserDataById 请求失败 " + message);
                mFailedMessage.postResult(statusCode, message);
            }

            @Override
            public void onSuccess(BaseBean<UserBean> o) {
                Log.d(TAG, "geUserDataById 请求成功 ...");
                // The fetched user replaces any bean set through setShareUserBean, since both post
                // to mUserData.
                mUserData.postValue(o.getResult());
            }
        });
    }

    public UnPeekLiveData<UserBean> getShareUserBean() {
        return mUserData;
    }

    public void setShareUserBean(UserBean data) {
        mUserData.postValue(data);
    }

    public UnPeekLiveData<List<ShareToChannelBean>> getChannelListData() {
        if (mChannelListData == null) {
            mChannelListData = new UnPeekLiveData<>();
        }
        return mChannelListData;
    }

    /**
     * The poster list holds four entries with no copy entry, and it is built fresh on each call.
     */
    public void getSharePosterChannelListData() {

        ArrayList<ShareToChannelBean> list = new ArrayList<>();
        list.add(new ShareToChannelBean(WHATSAPP_CHANNEL_ID, "WhatsApp", R.mipmap.icon_logo_whats_app, "com.whatsapp"));
        list.add(new ShareToChannelBean(INSTAGRAM_CHANNEL_ID, "Instagram", R.mipmap.icon_logo_instagram, "com.instagram.android"));
        list.add(new ShareToChannelBean(FACEBOOK_CHANNEL_ID, "Facebook", R.mipmap.icon_logo_facebook, "com.facebook.katana"));
        list.add(new ShareToChannelBean(MESSENGER_CHANNEL_ID, "Messenger", R.mipmap.icon_logo_messenger, "com.facebook.orca"));

        mChannelListData.postValue(list);
    }

    public void getShareWebsiteChannelListData() {
        // Defaults to the list without the copy entry.
        getShareWebsiteChannelListData(false);
    }

    /**
     * The website list leaves out the INSTAGRAM_CHANNEL_ID entry that the poster list has. With
     * isShowCopy true, the copy entry comes first, with an empty fourth argument and an extra true
     * flag that no other entry passes, giving four items; otherwise there are three.
     */
    public void getShareWebsiteChannelListData(boolean isShowCopy) {

        ArrayList<ShareToChannelBean> list = new ArrayList<>();
        if (isShowCopy) {
            list.add(new ShareToChannelBean(COPY_CHANNEL_ID, "Copy", R.mipmap.icon_logo_copy, "", true));
        }
        list.add(new ShareToChannelBean(WHATSAPP_CHANNEL_ID, "WhatsApp", R.mipmap.icon_logo_whats_app, "com.whatsapp"));
        list.add(new ShareToChannelBean(FACEBOOK_CHANNEL_ID, "Facebook", R.mipmap.icon_logo_facebook, "com.facebook.katana"));
        list.add(new ShareToChannelBean(MESSENGER_CHANNEL_ID, "Messenger", R.mipmap.icon_logo_messenger, "com.facebook.orca"));

        mChannelListData.postValue(list);
    }
}
