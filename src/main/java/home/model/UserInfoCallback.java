/*
 * Handles the current user's info reply: the user is saved locally and posted to
 * MainViewModel.userLiveData, and a status of 1 starts the check-in list request, the
 * delete-account info request handled by DeleteAccountCallback, and chat-client login with
 * LoginCallback. When the user has an avatar URL, the image is then preloaded through Glide with a
 * FileTargetListener. Failures are logged and posted as the model's error.
 */
package home.model;

import android.util.Log;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.hyphenate.chat.EMClient;
import com.jalvomex.module_home.api.HomeApi;
import com.jalvomex.module_home.viewmodel.MainViewModel;
import com.welretra.lib_base.BaseApplication;
import com.welretra.lib_base.bean.BaseBean;
import com.welretra.lib_base.bean.user_bean.UserBean;
import com.welretra.lib_base.utils.GamfunUtils;

import java.util.HashMap;

import app.image.FileTargetListener;
import app.image.GlideHelper;
import app.network.ErrorCallbackObserver;
import app.network.RetrofitFactory;

public final class UserInfoCallback extends ErrorCallbackObserver {

    public final MainModel model;

    public UserInfoCallback(MainModel mainModel) {
        model = mainModel;
    }

    @Override
    public final void onFailure(int status, String message) {
        Log.e("onFailure", "getUserDataRequest 请求失败 " + message);
        model.getFailedMessage().postResult(status, message);
    }

    @Override
    public final void onSuccess(Object object) {
        UserBean userBean = (UserBean) ((BaseBean) object).getResult();
        GamfunUtils.saveUserBean(userBean);
        MainModel mainModel = model;
        MainViewModel mainViewModel = (MainViewModel) MainModel.getViewModelForUser(mainModel);
        if (mainViewModel.userLiveData == null) mainViewModel.userLiveData = new MutableLiveData<>();
        mainViewModel.userLiveData.postValue(userBean);
        // Any other status still saves and posts the user and preloads the avatar, but skips
        // check-in, delete-account info and login.
        if (userBean.getStatus() == 1) {
            ((MainViewModel) MainModel.getViewModelForCheckIn(mainModel)).requestCheckInList();
            android.support.v4.media.RequestSteps.ioToMain(RetrofitFactory.createService(HomeApi.class).getDeleteAccountInfo(new HashMap<>())).subscribe(new DeleteAccountCallback(mainModel));
            EMClient.getInstance().login(userBean.getUserId(), "200", new LoginCallback());
        }
        String avatarUrl = userBean.getAvatarUrl();
        // A null or empty URL skips the download.
        if (!TextUtils.isEmpty(avatarUrl)) {
            GlideHelper.getRequests(BaseApplication.instance.getBaseContext())
                    .download(avatarUrl).listener(new FileTargetListener(avatarUrl)).preload();
        }
    }
}
