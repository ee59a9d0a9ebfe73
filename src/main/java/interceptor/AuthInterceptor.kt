/*
 * Retries requests that were refused for authorization. Either an HTTP 401, or an HTTP 200 whose
 * JSON body carries business code 401, starts a blocking token refresh. If the refresh succeeds,
 * the stored login tokens are updated and a RetryAction sends the request again down the same
 * chain with the new Authorization header. If the refresh fails, the user is logged out and sent
 * to the login screen, and the original response is returned.
 */
package interceptor

import android.text.TextUtils
import account.AccountBindApi
import app.network.RetrofitFactory
import com.welretra.lib_base.bean.BaseBean
import com.welretra.lib_base.bean.TokenBean
import com.welretra.lib_base.utils.GamfunUtils
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain
import org.json.JSONException
import org.json.JSONObject
import com.alibaba.android.arouter.launcher.ARouter
import util.AppComponents
import java.io.IOException
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

/**
 * 拦截返回401状态码（或业务码为401）的请求。
 * 请求返回401后就刷新 Token，刷新成功则携带新 Token 重新执行该请求，不处理其他请求。
 */
class AuthInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        val code = response.code
        if (code == 401) {
            var action: RetryAction = RetryWithNewToken(request, chain as RealInterceptorChain, response)
            // A null result means the refresh failed or no valid login existed, so control falls
            // through and the original 401 response is returned.
            refreshTokenAndRetry(action)?.let { return it }
        } else if (code == 200) {
            //处理业务状态码
            response.body?.let {
                val buffer = it.source()
                buffer.request(Long.MAX_VALUE) // Buffer the entire body.
                // Reading from a clone leaves the buffered body unread, so the caller can still
                // consume the original response.
                val data = buffer.buffer.clone().readString(Charset.defaultCharset())
                var errorCode: Int
                try {
                    val dataJsonObject = JSONObject(data)
                    val dataObjStr = if (dataJsonObject.has("data")) dataJsonObject.getString("data") else null
                    // When a non-empty "data" field exists, it is decrypted and parsed for the
                    // code. Otherwise the code is read from the outer object, as with {"code":401}
                    // and no data field.
                    val dataObj = if (!TextUtils.isEmpty(dataObjStr)) {
                        JSONObject(EnvelopeSettings.getInstance().cipher.decrypt(dataObjStr))
                    } else {
                        dataJsonObject
                    }
                    errorCode = dataObj.getInt("code")
                } catch (exception: JSONException) {
                    exception.printStackTrace()
                    errorCode = -100//解析失败时将code置为-100
                }
                if (errorCode == 401) {
                    var action: RetryAction = RetryOnBusinessUnauthorized(request, chain as RealInterceptorChain, response)
                    refreshTokenAndRetry(action)?.let { return it }
                }
            }
        }
        return response
    }

    companion object {
        private val UTF8 = StandardCharsets.UTF_8

        /**
         * Runs synchronously on the interceptor's thread through blockingFirst. A RuntimeException
         * from the call leaves the result null, which is handled the same as a failed refresh.
         */
        fun refreshTokenAndRetry(action: RetryAction): Response? {
            val param = HashMap<String, Any>().apply {
                put("refreshToken", GamfunUtils.getRefreshToken())
            }
            val call = RetrofitFactory.createService(AccountBindApi::class.java).refreshToken(param)
            var baseBeanResponse: BaseBean<TokenBean>? = null
            try {
                baseBeanResponse = call.blockingFirst()
            } catch (ex: RuntimeException) {
            }
            if (baseBeanResponse != null && baseBeanResponse.code == 200) {
                val loginBean = GamfunUtils.getLoginBean()
                // If the refresh succeeds but there is no valid login bean, there is neither a
                // retry nor a logout, and null is returned.
                if (loginBean != null && loginBean.isValid) {
                    val tokenBean = baseBeanResponse.result
                    loginBean.token = tokenBean.token
                    loginBean.refreshToken = tokenBean.refreshToken
                    GamfunUtils.refreshLocalToken(loginBean)
                    // The tokens are saved first so that onSuccess reads the new token through
                    // GamfunUtils.getToken().
                    return action.onSuccess()
                }
            } else {
                //刷新失败：退出登录并跳转登录界面
                AppComponents.getInstance().logout()
                ARouter.getInstance().build("/auth/LoginActivity").navigation()
            }

            return null
        }
    }


    interface RetryAction {
        fun onSuccess(): Response
    }

    internal class RetryWithNewToken(private val request: Request,
                                     private val chain: RealInterceptorChain,
                                     private val response: Response
    ) : RetryAction {

        override fun onSuccess(): Response {
            val originalRequest = request
            val builder = originalRequest.newBuilder()
            // Removing the header first means only one Authorization header is sent, holding the
            // new token.
            builder.removeHeader("Authorization")
            builder.addHeader("Authorization", GamfunUtils.getToken())
            val newRequest = builder.build()
            // The body is copied before close, because closing releases the original. If the retry
            // throws IOException, this readable copy is returned instead.
            val fallback = response.newBuilder().body(response.peekBody(Long.MAX_VALUE)).build()
            response.close()
            try {
                return chain.proceed(newRequest)
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return fallback
        }
    }

    internal class RetryOnBusinessUnauthorized(private val request: Request,
                                               private val chain: RealInterceptorChain,
                                               private val response: Response
    ) : RetryAction {

        /**
         * Same retry steps as RetryWithNewToken, used here for business-code 401 responses that
         * arrived with HTTP 200.
         */
        override fun onSuccess(): Response {
            val originalRequest = request
            val builder = originalRequest.newBuilder()
            builder.removeHeader("Authorization")
            builder.addHeader("Authorization", GamfunUtils.getToken())
            val newRequest = builder.build()
            val fallback = response.newBuilder().body(response.peekBody(Long.MAX_VALUE)).build()
            response.close()
            try {
                return chain.proceed(newRequest)
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return fallback
        }
    }
}
