package callbacks;

import android.util.Log;

import com.jalvomex.module_auth.viewmodel.SetProfileViewModel;
import com.welretra.lib_base.bean.BaseBean;
import com.welretra.lib_base.bean.user_bean.UserLoginBean;

import app.network.ErrorCallbackObserver;

/** The profile saved for an existing account: its login goes to the profile step; a failure goes to its failed message. */
public final class ModifyUserInfoConsumer extends ErrorCallbackObserver<BaseBean<UserLoginBean>> {

    private final SetProfileViewModel viewModel;

    public ModifyUserInfoConsumer(SetProfileViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(BaseBean<UserLoginBean> data) {
        viewModel.userLoginLiveData.postValue(data.getResult());
    }

    @Override
    public void onFailure(int code, String message) {
        Log.e("SetProfileActivity", "modifyUserInfo onFailure " + message + " code " + code);
        viewModel.getFailedMessage().postResult(code, message);
    }
}
