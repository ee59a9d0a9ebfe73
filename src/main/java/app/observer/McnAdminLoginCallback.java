package app.observer;

import android.support.v4.media.l;

import androidx.appcompat.widget.h0_2;

import app.network.ErrorCallbackObserver;
import com.google.android.exoplayer2.z_2;
import com.jalvomex.module_user.viewmodel.AuthSignInViewModel;
import com.welretra.lib_base.bean.BaseBean;

/**
 * Callback for MCN admin sign-in. On success the whole bean, not only its result, goes to
 * signInResult.
 */
public final class McnAdminLoginCallback extends ErrorCallbackObserver {
    public final AuthSignInViewModel authViewModel;

    public McnAdminLoginCallback(final AuthSignInViewModel authViewModel) {
        this.authViewModel = authViewModel;
    }

    @Override
    public void onFailure(int code, String message) {
        h0_2.d("mcnAdminLoginRequest 请求失败 ", message, "onFailure");
        z_2.e(code, message, AuthSignInViewModel.mcnAdminLoginFailedMessage(authViewModel));
    }

    @Override
    public void onSuccess(Object object) {
        BaseBean bean = (BaseBean) object;
        l.d(bean, new StringBuilder("mcnAdminLoginRequest 请求成功 "), "onSuccess");
        // Only a bean with a non-null result is posted. Otherwise signInResult observers receive
        // nothing.
        if (bean != null && bean.getResult() != null){
            authViewModel.signInResult.postValue(bean);
        }
    }
}
