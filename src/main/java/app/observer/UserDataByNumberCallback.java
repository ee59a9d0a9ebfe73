/*
 * Delivers a user looked up by number to a GoldResellViewModel. Failures are logged under its tag
 * and posted with their code. On success the reply is handed to StringSteps.logReply, and the
 * UserBean result is posted to userInfo, which is created on demand.
 */
package app.observer;

import android.support.v4.media.StringSteps;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import app.network.ErrorCallbackObserver;
import com.jalvomex.module_user.viewmodel.GoldResellViewModel;
import com.welretra.lib_base.bean.BaseBean;
import com.welretra.lib_base.bean.user_bean.UserBean;

public final class UserDataByNumberCallback extends ErrorCallbackObserver {
    public final GoldResellViewModel goldResellViewModel;

    public UserDataByNumberCallback(final GoldResellViewModel goldResellViewModel) {
        this.goldResellViewModel = goldResellViewModel;
    }

    @Override
    public void onFailure(int code, String message) {
        Log.e(goldResellViewModel.tag, "requestUserDataByNumber 请求失败 " + message);
        goldResellViewModel.getFailedMessage().postResult(code, message);
    }
    @Override
    public void onSuccess(Object object) {
        @SuppressWarnings("unchecked")
        BaseBean<UserBean> bean = (BaseBean<UserBean>) object;
        StringSteps.logReply(bean, new StringBuilder("requestUserDataByNumber 请求成功 "), goldResellViewModel.tag);
        if (goldResellViewModel.userInfo == null){
            goldResellViewModel.userInfo = new MutableLiveData<>();
        }
        // Unlike DiamondExchangeListCallback, a null result is still posted here, replacing any
        // earlier user with null.
        goldResellViewModel.userInfo.postValue(bean.getResult());
    }
}
