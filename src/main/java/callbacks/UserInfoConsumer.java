/*
 * Handles the reply to the account-details request of the profile step. On success the result is
 * posted to the view model's userInfoLiveData; on failure the code and message are logged and
 * posted to the view model's failed-message holder.
 */
package callbacks;

import android.util.Log;

import com.jalvomex.module_auth.viewmodel.SetProfileViewModel;
import com.welretra.lib_base.bean.BaseBean;
import com.welretra.lib_base.bean.user_bean.UserInfoBean;

import app.network.ErrorCallbackObserver;

/** The signed-in account's details for the profile step; a failure goes to its failed message. */
public final class UserInfoConsumer extends ErrorCallbackObserver<BaseBean<UserInfoBean>> {

    private final SetProfileViewModel viewModel;

    public UserInfoConsumer(SetProfileViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(BaseBean<UserInfoBean> data) {
        // postValue may be called off the main thread, and observers receive the value later on
        // the main thread.
        viewModel.userInfoLiveData.postValue(data.getResult());
    }

    @Override
    public void onFailure(int code, String message) {
        Log.e("SetProfileActivity", "getUserInfoByToken onFailure " + message + " code " + code);
        viewModel.getFailedMessage().postResult(code, message);
    }
}
