/*
 * Receives the outcome of the token refresh started for a request that got code 401. On success it
 * copies the held request with the new token, client headers and a fresh signature. It then
 * releases the old response body, resends the copy on a background thread through ProceedTask, and
 * stores the new token. On failure it logs the error, and code 5558 also logs the user out and
 * opens the login screen.
 */
package network.interceptor;

import android.os.Build;
import android.util.Log;

import com.welretra.lib_base.bean.BaseBean;
import com.welretra.lib_base.bean.TokenBean;
import com.welretra.lib_base.mvvm.model.MvvmDataObserver;
import com.welretra.lib_base.utils.GamfunUtils;
import com.welretra.lib_base.utils.RandomStringUtils;

import config.NetworkConfig;

import util.AppComponents;
import utils.DeviceModel;
import utils.SignatureUtils;

import observer.TokenRefreshCallback;

import com.alibaba.android.arouter.launcher.ARouter;

import okhttp3.Request;

public final class RefreshTokenObserver implements MvvmDataObserver {

  /**
   * The field is typed as the interface, but the only constructor takes a PendingRequest, so the
   * cast in onSuccess holds for every instance.
   */
  public final TokenRefreshCallback holder;

  public RefreshTokenObserver(TokenHeaderInterceptor.PendingRequest holder) {
    this.holder = holder;
  }


  @Override
  public void onSuccess(Object e, boolean fromCache) {
    BaseBean baseBean = (BaseBean) e;
    // A null result leaves the request unsent and the stored token unchanged.
    if (baseBean.getResult() != null) {
      String token = ((TokenBean) baseBean.getResult()).getToken();
      TokenHeaderInterceptor.PendingRequest b = (TokenHeaderInterceptor.PendingRequest) holder;
      Request builderRequest = b.request;
      // Each resend gets a new timestamp and a six-character nonce. ss signs their concatenation
      // with the secret.
      String st = String.valueOf(System.currentTimeMillis());
      String sr = RandomStringUtils.randomAlphanumeric(6);
      Request.Builder builder = builderRequest.newBuilder()
          .header("Authorization", token)
          .header("Content-Type", "application/json;charset=UTF-8")
          .header("Accept-Language", "en")
          .header("platform", "ANDROID")
          .header("channelName", "Google")
          .header("version", GamfunUtils.getAppMajorVersionName())
          .header("deviceId", GamfunUtils.getDeviceId())
          .header("sdkVersionName", Build.VERSION.RELEASE)
          .header("sdkVersionCode", String.valueOf(Build.VERSION.SDK_INT))
        .header("phoneType", Build.MANUFACTURER + " " + DeviceModel.get())
          // st 为当前时间的 13 位毫秒时间戳
          .header("st", st)
          .header("sr", sr)
          .header("ss", SignatureUtils.sign(st + sr + NetworkConfig.signSecret()));

      // Reapplies the original method and body so that a POST resend keeps its payload.
      Request newRequest = builder.method(builderRequest.method(), builderRequest.body()).build();
      b.response.body().close();
      // execute() blocks, so the resend runs on its own thread; ProceedTask closes its response
      // unread.
      new Thread(new ProceedTask(b, newRequest)).start();

      GamfunUtils.refreshLocalToken((TokenBean) baseBean.getResult());
    }

  }

  @Override
  public void onFailure(int code, String errorMsg) {
    Log.e("TokenHeaderInterceptor", "refreshToken Okhttp>>>>> refreshToken  onFailure " + errorMsg + " code " + code);
    // Only this code ends the session; any other failure is just logged.
    if (code == 5558) {
      AppComponents.getInstance().logout();
      ARouter.getInstance();
      ARouter.getInstance().build("/auth/LoginActivity").navigation();
    }

  }
}
