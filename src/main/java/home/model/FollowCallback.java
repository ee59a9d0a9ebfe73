/*
 * Handles a follow request's reply for one user: a failure is logged and posted as the model's
 * error, and a reply whose isSuccess is true posts its result as a toast and then asks UserModel
 * to fetch that user's info again, using the id kept from construction.
 */
package home.model;

import android.util.Log;


import com.welretra.lib_base.bean.BaseBean;
import com.welretra.lib_base.utils.JsonUtils;

import app.network.ErrorCallbackObserver;

public final class FollowCallback extends ErrorCallbackObserver {

    public final UserModel model;
    public final String userId;

    public FollowCallback(UserModel userModel, String userId) {
        model = userModel;
        this.userId = userId;
    }

    @Override
    public final void onFailure(int status, String message) {
        Log.e("k", "sendAddFollowRequest 请求失败 " + message);
        model.getFailedMessage().postResult(status, message);
    }

    @Override
    public final void onSuccess(Object object) {
        BaseBean<String> baseBean = (BaseBean) object;
        Log.d("k", "sendAddFollowRequest 请求成功 " + JsonUtils.gsonString(baseBean));
        if (baseBean.isSuccess()) {
            model.getToastMessageLiveData().postValue(baseBean.getResult());
            model.requestUserInfo(this.userId);
        }
    }
}
