/*
 * Handles the logout reply for a SettingsViewModel. A failure is logged under the tag onFailure
 * and posted with its code. On success the string result is posted to settingsResult, an
 * UnPeekLiveData created here if it is still null.
 */
package app.observer;

import android.util.Log;

import app.network.ErrorCallbackObserver;
import com.jalvomex.module_user.viewmodel.SettingsViewModel;
import com.welretra.lib_base.bean.BaseBean;
import com.welretra.lib_base.mvvm.livedata.UnPeekLiveData;

public final class LogoutCallback extends ErrorCallbackObserver {
    public final SettingsViewModel settingsViewModel;

    public LogoutCallback(final SettingsViewModel settingsViewModel) {
        this.settingsViewModel = settingsViewModel;
    }
    @Override
    public void onFailure(int code, String message) {
        Log.e("onFailure", "sentLogoutRequest 请求失败 " + message);
        settingsViewModel.getFailedMessage().postResult(code, message);
    }

    @Override
    public void onSuccess(Object object) {
        @SuppressWarnings("unchecked")
        BaseBean<String> bean = (BaseBean<String>) object;
        SettingsViewModel settingsViewModel = this.settingsViewModel;
        if (settingsViewModel.settingsResult == null) {
            settingsViewModel.settingsResult = new UnPeekLiveData<>();
        }
        // A null result string is posted as is, since nothing checks it first.
        settingsViewModel.settingsResult.postValue(bean.getResult());
    }
}
