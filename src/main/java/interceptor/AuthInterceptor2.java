package interceptor;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Opens the response envelope: a body {"data": "<AES, Base64>"} is replaced by the decrypted JSON
 * ({code, message, result}) that the converters read. Other bodies pass unchanged.
 */
public final class AuthInterceptor2 implements Interceptor {

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        ResponseBody body = response.body();
        if (body == null) {
            return response;
        }
        MediaType contentType = body.contentType();
        String text = body.string();
        String plain = text;
        try {
            JSONObject json = new JSONObject(text);
            String data = json.optString("data", null);
            if (json.length() == 1 && !TextUtils.isEmpty(data) && !"null".equals(data)) {
                String decrypted = EnvelopeSettings.getInstance().cipher.decrypt(data);
                if (decrypted != null) {
                    plain = decrypted;
                }
            }
        } catch (JSONException notJson) {
            // not an envelope
        }
        return response.newBuilder().body(ResponseBody.create(plain, contentType)).build();
    }
}
