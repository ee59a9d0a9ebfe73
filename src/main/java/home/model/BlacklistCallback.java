/*
 * Handles the reply to an add-to-blacklist request made through UserModel: a failure is logged and
 * posted as the model's error, and a success is logged and its result text is posted to the
 * model's toast LiveData.
 */
package home.model;

import android.util.Log;


import com.welretra.lib_base.bean.BaseBean;

import app.network.ErrorCallbackObserver;

public final class BlacklistCallback extends ErrorCallbackObserver {

    public final UserModel model;

    public BlacklistCallback(UserModel userModel) {
        model = userModel;
    }

    @Override
    public final void onFailure(int status, String message) {
        Log.e("k", "sendAddBlacklistRequest 请求失败 " + message);
        model.getFailedMessage().postResult(status, message);
    }

    @Override
    public final void onSuccess(Object object) {
        BaseBean<String> baseBean = (BaseBean) object;
        android.support.v4.media.StringSteps.logReply(baseBean, new StringBuilder("sendAddBlacklistRequest 请求成功 "), "k");
        // A null reply or a null result posts no toast.
        if (baseBean != null && baseBean.getResult() != null)
            model.getToastMessageLiveData().postValue(baseBean.getResult());
    }
}
