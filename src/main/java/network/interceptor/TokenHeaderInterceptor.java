/*
 * Lets each call proceed, then inspects the response body for an application code. A non-empty
 * data string is decrypted and replaces the outer JSON before code is read. A code of 401 packs
 * the request, response and chain into a PendingRequest and starts an asynchronous token refresh
 * handled by RefreshTokenObserver. The response is returned unchanged in every case, so the caller
 * still sees the 401.
 */
package network.interceptor;

import android.support.v4.media.ApiClientSteps;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.api.ApiClient;

import com.welretra.lib_base.bean.BaseBean;
import com.welretra.lib_base.bean.TokenBean;
import com.welretra.lib_base.mvvm.model.MvvmDataObserver;
import com.welretra.lib_base.utils.GamfunUtils;

import observer.RequestObserver;
import observer.TokenRefreshCallback;

import account.AccountBindApi;

import io.reactivex.rxjava3.core.Observable;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.http.RealInterceptorChain;

import okio.Buffer;
import okio.BufferedSource;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 读取响应中的返回码（data 字段先解密），返回码是 401 的时候调用刷新token的接口，
 * 传参为本地保存的 refreshToken。
 */
public final class TokenHeaderInterceptor implements Interceptor {

    public TokenHeaderInterceptor() {
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Interceptor.Chain chain) throws IOException {

        Request request = chain.request();

        // The code sits in the response body, so the check can only run after the call completes.
        Response response = chain.proceed(request);

        ResponseBody responseBody = response.body();

        BufferedSource source = responseBody.source();

        // Buffers the whole body. Reading from a clone below leaves the buffered bytes in place
        // for whoever reads the body next.
        source.request(Long.MAX_VALUE);

        Buffer buffer = source.getBuffer();

        Charset charset = StandardCharsets.UTF_8;
        MediaType contentType = responseBody.contentType();
        if (contentType != null) {
            // Falls back to UTF-8 when Content-Type declares no charset.
            charset = contentType.charset(StandardCharsets.UTF_8);
        }
        String bodyString = buffer.clone().readString(charset);

        // The -100 sentinel survives when the body is not JSON or lacks an integer code, and then
        // no refresh starts.
        int code = -100;
        try {
            JSONObject targetObject = new JSONObject(bodyString);
            if (targetObject.has("data")) {
                String dataString = targetObject.getString("data");
                // For example, {"data":"<cipher>"} decrypting to {"code":401} yields 401. With
                // data absent or empty, code is read from the outer object.
                if (!TextUtils.isEmpty(dataString)) {
                    String parseData = ApiClient.getInstance().decryptionKeys.decrypt(dataString);
                    targetObject = new JSONObject(parseData);
                }
            }
            code = targetObject.getInt("code");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (code == 401) {
            // Throws ClassCastException if the chain is not OkHttp's RealInterceptorChain.
            RealInterceptorChain realInterceptorChain = (RealInterceptorChain) chain;
            PendingRequest b = new PendingRequest(request, response, realInterceptorChain);
            refreshToken(b);
        }
        return response;
    }

    private void refreshToken(PendingRequest b) {
        HashMap<String, Object> params = new HashMap<>();
        // The stored refresh token is read at call time, once for each 401 response.
        params.put("refreshToken", GamfunUtils.getRefreshToken());

        Observable<BaseBean<TokenBean>> refreshTokenApi = ApiClient.createService(AccountBindApi.class).refreshToken(params);
        ApiClient appComponent = ApiClient.getInstance();
        MvvmDataObserver mvvmDataObserver = new RefreshTokenObserver(b);
        //发起刷新token的请求，结果交给 RefreshTokenObserver 处理
        ApiClientSteps.throughTransformer(appComponent, appComponent, new RequestObserver<>(mvvmDataObserver), refreshTokenApi);
    }

    /**
     * 保存收到 401 的请求、响应和拦截链，供刷新 token 后重新发起请求
     */
    public final class PendingRequest implements TokenRefreshCallback {

        final Request request;
        final Response response;
        final Interceptor.Chain chain;

        /**
         * Holds the original pre-refresh request, which RefreshTokenObserver copies with new
         * headers, and the 401 response, whose body that observer closes.
         */
        PendingRequest(Request request, Response response, Interceptor.Chain chain) {
            this.request = request;
            this.response = response;
            this.chain = chain;
        }
    }
}
