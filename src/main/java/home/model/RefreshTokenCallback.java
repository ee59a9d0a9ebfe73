/*
 * Handles a token-refresh reply: a non-null result is stored as the local token, and then up to
 * three more requests go out. A user-info request, sent only when a current user id is stored,
 * leads to UserInfoCallback; a device report goes to NoopCallback; a version check goes to
 * GamfunVersionCallback. The token is stored before any follow-up request is built. A failure is
 * logged with its code and posted as the model's error, and a null result does nothing further.
 */
package home.model;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import app.network.ErrorCallbackObserver;
import app.network.RetrofitFactory;
import com.blankj.utilcode.util.NetworkUtils;
import com.jalvomex.lib_common.api.CommonApi;
import com.welretra.lib_base.bean.BaseBean;
import com.welretra.lib_base.bean.TokenBean;
import com.welretra.lib_base.utils.GamfunUtils;

import java.util.HashMap;

import device.DeviceModel;

public final class RefreshTokenCallback extends ErrorCallbackObserver {

    public final MainModel model;

    public RefreshTokenCallback(MainModel mainModel) {
        model = mainModel;
    }

    @Override
    public final void onFailure(int status, String message) {
        Log.e("j", "refreshToken onFailure " + message + " code " + status);
        model.getFailedMessage().postResult(status, message);
    }

    @Override
    public final void onSuccess(Object object) {
        BaseBean baseBean = (BaseBean<TokenBean>) object;
        if (baseBean.getResult() != null) {
            GamfunUtils.refreshLocalToken((TokenBean) baseBean.getResult());
            MainModel mainModel= model;
            String userId = GamfunUtils.getCurrentUserId();
            // With no stored user id the info request is skipped, but the device report and
            // version check still go out.
            if (!TextUtils.isEmpty(userId)) {
                HashMap hashMap = androidx.concurrent.futures.RequestBodies.withKey("userId", userId);
                hashMap.put("type",0);
                android.support.v4.media.RequestSteps.ioToMain(RetrofitFactory.createService(CommonApi.class).getUserInfoById(hashMap)).subscribe(new UserInfoCallback(mainModel));
            }
            // Device report: OS release and SDK level, maker plus model name, device id and
            // current network type, together with fixed system and channel strings.
            HashMap hashMap1 = androidx.concurrent.futures.RequestBodies.withKey("deviceSystem", "ANDROID");
            hashMap1.put("registrationSystem", Build.VERSION.RELEASE);
            hashMap1.put("registerChannel","Google");
            hashMap1.put("systemVer",String.valueOf(Build.VERSION.SDK_INT));
            hashMap1.put("deviceModel",Build.MANUFACTURER + " " + DeviceModel.getName());
            hashMap1.put("deviceId",GamfunUtils.getDeviceId());
            hashMap1.put("networkType", NetworkUtils.getNetworkType().toString());
            android.support.v4.media.RequestSteps.ioToMain(RetrofitFactory.createService(CommonApi.class).actDeviceSave(hashMap1)).subscribe(new NoopCallback());
            android.support.v4.media.RequestSteps.ioToMain(RetrofitFactory.createService(CommonApi.class).getGamfunVersion()).subscribe(new GamfunVersionCallback(mainModel));
        }
    }

}
