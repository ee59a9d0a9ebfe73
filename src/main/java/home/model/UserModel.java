/*
 * Fetches a user's profile by id and posts it to MainViewModel.userInfoLiveData; when the fetched
 * user is the signed-in one, the stored user is refreshed too. FollowCallback calls
 * requestUserInfo after a successful follow, and BlacklistCallback reports through this model's
 * error and toast LiveData.
 */
package home.model;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.jalvomex.lib_common.api.CommonApi;
import com.jalvomex.module_home.viewmodel.MainViewModel;
import com.welretra.lib_base.bean.BaseBean;
import com.welretra.lib_base.bean.user_bean.UserBean;
import com.welretra.lib_base.mvvm.model.BaseModel;
import com.welretra.lib_base.mvvm.viewmodel.SimpleViewModel;
import com.welretra.lib_base.utils.GamfunUtils;
import com.welretra.lib_base.utils.JsonUtils;

import java.util.HashMap;

import app.network.ErrorCallbackObserver;
import app.network.RetrofitFactory;

public final class UserModel extends BaseModel<MainViewModel> {
    public static final int INITIAL_VALUE = 0;

    public UserModel(@NonNull MainViewModel mainViewModel) {
        super(mainViewModel);
    }

    /**
     * Lets the observer in requestUserInfo reach the view model through this model.
     */
    public static SimpleViewModel getUserViewModel(UserModel userModel) {
        return userModel.mViewModel;
    }

    public final void requestUserInfo(String userId) {
        // A null or empty id sends nothing, so no reply, error or post follows.
        if (TextUtils.isEmpty(userId)) return;
        HashMap requestParams = androidx.concurrent.futures.RequestBodies.withKey("userId", userId);
        // The same userId and type 0 body is built by RefreshTokenCallback for its user-info
        // request.
        requestParams.put("type",0);
        android.support.v4.media.RequestSteps.ioToMain(RetrofitFactory.createService(CommonApi.class)
                .getUserInfoById(requestParams))
                .subscribe(new ErrorCallbackObserver() {
                    @Override
                    public final void onFailure(int status, String message) {
                        Log.e("k", "requestUserInfoById 请求失败 " + message);
                        getFailedMessage().postResult(status, message);
                    }

                    @Override
                    public final void onSuccess(Object object) {
                        BaseBean baseBean = (BaseBean) object;
                        Log.d("k", "requestUserInfoById 请求成功 " + JsonUtils.formatJsonString(baseBean));
                        if (baseBean != null) {
                            MainViewModel mainViewModel = (MainViewModel) UserModel.getUserViewModel(UserModel.this);
                            // The LiveData is created on first use; a non-null reply is posted
                            // even when its result is null.
                            if ( mainViewModel.userInfoLiveData == null) mainViewModel.userInfoLiveData = new MutableLiveData<>();
                            mainViewModel.userInfoLiveData.postValue((UserBean) baseBean.getResult());
                            // Only the signed-in user's copy is saved; the null check keeps equals
                            // from being called on a missing current id. Viewing another user's
                            // profile posts it but leaves the stored user alone.
                            if (GamfunUtils.getCurrentUserId() != null &&
                                    GamfunUtils.getCurrentUserId().equals(((UserBean) baseBean.getResult()).getUserId()))
                                GamfunUtils.saveUserBean((UserBean) baseBean.getResult());
                        }
                    }
                });
    }
}
