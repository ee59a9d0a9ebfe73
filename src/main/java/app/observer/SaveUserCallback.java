/*
 * Applies a saved-profile reply to an EditProfileViewModel. Failures are posted with their code to
 * the failed-message holder. On success the returned UserBean is passed to
 * GamfunUtils.saveUserBean and then posted to userInfo.
 */
package app.observer;

import app.network.ErrorCallbackObserver;
import com.jalvomex.module_user.viewmodel.EditProfileViewModel;
import com.welretra.lib_base.bean.BaseBean;
import com.welretra.lib_base.bean.user_bean.UserBean;
import com.welretra.lib_base.utils.GamfunUtils;

public final class SaveUserCallback extends ErrorCallbackObserver {
    public final EditProfileViewModel editProfileViewModel;

    public SaveUserCallback(final EditProfileViewModel editProfileViewModel) {
        this.editProfileViewModel = editProfileViewModel;
    }

    @Override
    public void onFailure(int code, String message) {
        editProfileViewModel.getFailedMessage().postResult(code, message);
    }
    @Override
    public void onSuccess(Object object) {
        @SuppressWarnings("unchecked")
        BaseBean<UserBean> bean = (BaseBean<UserBean>) object;
        //保存用户信息
        GamfunUtils.saveUserBean(bean.getResult());
        // getResult is read twice and both calls receive the same value, so a null result reaches
        // both saveUserBean and userInfo.
        editProfileViewModel.userInfo.postValue(bean.getResult());
    }
}
