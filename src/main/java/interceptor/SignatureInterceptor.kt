/*
 * Adds common headers to every request: an Authorization token, device and version details, and a
 * signature over a timestamp and a random nonce. Unless the URL contains one of the configured
 * skip substrings, any request body is encrypted, wrapped as {"data": ...} and sent as POST.
 */
package interceptor

import android.os.Build
import android.text.TextUtils
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.welretra.lib_base.utils.GamfunUtils
import com.welretra.lib_base.utils.RandomStringUtils
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okio.Buffer
import config.NetworkConfig
import util.AppComponents
import utils.DeviceModel
import utils.SignatureUtils

class SignatureInterceptor() : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        //添加请求公共部分
        val language = AppComponents.getInstance("multi_language").getString("language")
        // A missing or empty language falls back to "en".
        val language2 = if (TextUtils.isEmpty(language)) "en" else language
        val timeStamp = System.currentTimeMillis().toString() + ""
        val nonceStr = RandomStringUtils.randomAlphanumeric(6)
        val builder = chain.request().newBuilder()
        builder.addHeader("Content-Type", "application/json")
        builder.addHeader("Accept-Language", language2)
        builder.addHeader("Authorization", GamfunUtils.getToken())
        builder.addHeader("platform", "ANDROID")
        builder.addHeader("channelName", "Google")
        builder.addHeader("version", GamfunUtils.getAppMajorVersionName())
        builder.addHeader("deviceId", GamfunUtils.getDeviceId())
        builder.addHeader("sdkVersionName", android.os.Build.VERSION.RELEASE)
        builder.addHeader("sdkVersionCode", android.os.Build.VERSION.SDK_INT.toString())
        builder.addHeader("phoneType", Build.MANUFACTURER  + " " + DeviceModel.getModel())
        builder.addHeader("st", timeStamp)
        builder.addHeader("sr", nonceStr)
        // The ss value signs the concatenation of the st timestamp, the sr nonce and
        // NetworkConfig.signSecret(), in that order.
        val signStr = SignatureUtils.sign(timeStamp + nonceStr + NetworkConfig.signSecret())
        builder.addHeader("ss", signStr)

        // 对原始参数进行转换并加密
        var method = chain.request().url.toString()
        var skipEncryptUrl = false

        // This is a substring match on the full URL string, so any URL that contains a skip entry
        // anywhere is sent unencrypted.
        for (s in EnvelopeSettings.getInstance().skipUrls) {
            if (method.contains(s)) {
                skipEncryptUrl = true
                break
            }
        }
        if (!skipEncryptUrl) {
            // Requests without a body, such as plain GETs, keep their method and only gain the
            // headers.
            if (chain.request().body != null) {
                val buffer: Buffer = Buffer()
                chain.request().body?.writeTo(buffer)
                // The original body is read as UTF-8 text before it is encrypted.
                val oldParams = buffer.readUtf8()
                val newParams = JsonObject()
                val encrypt = EnvelopeSettings.getInstance().cipher.encrypt(oldParams)
                val v: JsonElement
                // A null ciphertext is sent as a JSON null, which gives {"data":null}.
                if (encrypt == null){
                    v = JsonNull.INSTANCE
                }else{
                    v = JsonPrimitive(encrypt)
                }
                newParams.add("data", v)
                val newRequestBody = newParams.toString().toRequestBody("application/json".toMediaType())
                // The method becomes POST whatever it was before, because the request now carries
                // the wrapped JSON body.
                builder.method("POST", newRequestBody)
            }
        }
        val request = builder.build()
        return chain.proceed(request)
    }
}
