/*
 * Passes the occupation list reply to an EditProfileViewModel. Failures go with their code to the
 * failed-message holder without being logged. On success the result is posted to occupations as a
 * raw List.
 */
package app.observer;

import app.network.ErrorCallbackObserver;
import com.jalvomex.module_user.viewmodel.EditProfileViewModel;
import com.welretra.lib_base.bean.BaseBean;

import java.util.List;

public final class EditProfileListCallback extends ErrorCallbackObserver {
    public final EditProfileViewModel editProfileViewModel;

    public EditProfileListCallback(final EditProfileViewModel editProfileViewModel) {
        this.editProfileViewModel = editProfileViewModel;
    }

    @Override
    public void onFailure(int code, String message) {
        editProfileViewModel.getFailedMessage().postResult(code, message);
    }
    @Override
    public void onSuccess(Object object) {
        BaseBean bean = (BaseBean) object;
        // The raw List cast is unchecked, so element types are not verified here, and a null
        // object would throw when getResult is called.
        editProfileViewModel.occupations.postValue((List) bean.getResult());
    }
}
