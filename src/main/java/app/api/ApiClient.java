/*
 * Lazily built singleton that owns one OkHttpClient and Retrofit pair, and createService hands out
 * service proxies that share them. Every request passes four interceptors in the order added, then
 * goes to NetworkConfig's base URL, with Gson converting bodies and RxJava 3 Observables as return
 * types.
 */
package app.api;

import config.NetworkConfig;
import crypto.AesUtils;
import interceptor.AuthInterceptor2;
import interceptor.EnvelopeSettings;
import interceptor.SignatureInterceptor;
import network.RetrofitHolder;
import network.interceptor.ConnectionCloseInterceptor;
import network.interceptor.TokenHeaderInterceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Retrofit services of the MVVM models (used with RequestTransformer and RequestObserver): signed, enveloped
 * requests, decrypted replies, token refresh on a 401.
 */
public final class ApiClient extends RetrofitHolder {

    /**
     * This field is volatile so that the double-checked lock in getInstance never hands another
     * thread a partly built client.
     */
    private static volatile ApiClient instance;

    /** The cipher of the {"data": ...} envelope. */
    public final AesUtils decryptionKeys = EnvelopeSettings.getInstance().cipher;

    private ApiClient() {
        // OkHttp runs application interceptors in the order added for requests and in reverse for
        // replies. SignatureInterceptor therefore sees each request first and each reply last.
        okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(new SignatureInterceptor())
                .addInterceptor(new AuthInterceptor2())
                .addInterceptor(new TokenHeaderInterceptor())
                .addInterceptor(new ConnectionCloseInterceptor())
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(NetworkConfig.baseUrl())
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build();
    }

    public static ApiClient getInstance() {
        if (instance == null) {
            synchronized (ApiClient.class) {
                // The check is repeated under the lock, so two threads that both saw null still
                // build only one client.
                if (instance == null) {
                    instance = new ApiClient();
                }
            }
        }
        return instance;
    }

    public static <T> T createService(Class<T> service) {
        return getInstance().retrofit.create(service);
    }
}
