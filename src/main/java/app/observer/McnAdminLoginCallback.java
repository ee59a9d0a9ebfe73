/*
 * Handles the MCN admin login reply for an AuthSignInViewModel. Failures are logged and posted
 * with their code. A success is handed to StringSteps.logReply and then posted whole to
 * signInResult.
 */
package app.observer;

import android.util.Log;

import android.support.v4.media.StringSteps;


import app.network.ErrorCallbackObserver;
import com.jalvomex.module_user.viewmodel.AuthSignInViewModel;
import com.welretra.lib_base.bean.BaseBean;

public final class McnAdminLoginCallback extends ErrorCallbackObserver {
    public final AuthSignInViewModel authViewModel;

    public McnAdminLoginCallback(final AuthSignInViewModel authViewModel) {
        this.authViewModel = authViewModel;
    }

    @Override
    public void onFailure(int code, String message) {
        Log.e("onFailure", "mcnAdminLoginRequest 请求失败 " + message);
        authViewModel.getFailedMessage().postResult(code, message);
    }

    @Override
    public void onSuccess(Object object) {
        BaseBean bean = (BaseBean) object;
        StringSteps.logReply(bean, new StringBuilder("mcnAdminLoginRequest 请求成功 "), "onSuccess");
        // Only a non-null bean with a non-null result is posted, so a reply without a result
        // leaves signInResult unchanged.
        if (bean != null && bean.getResult() != null){
            authViewModel.signInResult.postValue(bean);
        }
    }
}
