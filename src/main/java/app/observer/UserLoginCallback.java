/*
 * Passes a login reply to an EditProfileViewModel. Failures are posted with their code to the
 * failed-message holder without being logged. On success the UserLoginBean result is posted to
 * loginInfo.
 */
package app.observer;

import app.network.ErrorCallbackObserver;
import com.jalvomex.module_user.viewmodel.EditProfileViewModel;
import com.welretra.lib_base.bean.BaseBean;
import com.welretra.lib_base.bean.user_bean.UserLoginBean;

public final class UserLoginCallback extends ErrorCallbackObserver {
    public final EditProfileViewModel editProfileViewModel;

    public UserLoginCallback(final EditProfileViewModel editProfileViewModel) {
        this.editProfileViewModel = editProfileViewModel;
    }

    @Override
    public void onFailure(int code, String message) {
        editProfileViewModel.getFailedMessage().postResult(code, message);
    }
    @Override
    public void onSuccess(Object object) {
        @SuppressWarnings("unchecked")
        BaseBean<UserLoginBean> bean = (BaseBean<UserLoginBean>) object;
        // loginInfo must already exist because it is not created here, and a null result is posted
        // as is.
        editProfileViewModel.loginInfo.postValue(bean.getResult());
    }
}
