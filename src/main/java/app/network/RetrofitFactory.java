/*
 * Builds Retrofit service proxies for the base URL from NetworkConfig. createService creates the
 * shared factory once and stores an AesUtils holding the key and IV from NetworkConfig. It then
 * calls of, which assembles a new OkHttpClient and Retrofit on each call. Requests pass through
 * the signature interceptor and both auth interceptors, and responses are converted with Gson and
 * returned as RxJava3 types.
 */
package app.network;

import config.NetworkConfig;

import okhttp3.OkHttpClient;

import crypto.AesUtils;

import interceptor.AuthInterceptor;
import interceptor.AuthInterceptor2;
import interceptor.SignatureInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit工厂类
 */
public final class RetrofitFactory {

    public static volatile RetrofitFactory instance;

    public AesUtils crypto;

    public static <T> T createService(Class<T> serviceClass) {
        // Only the first call creates the factory and its AesUtils; later calls reuse them.
        if (instance == null) {
            synchronized (RetrofitFactory.class) {
                if (instance == null) {
                    instance = new RetrofitFactory();

                    instance.crypto = new AesUtils();
                    instance.crypto.key = NetworkConfig.aesKey();
                    instance.crypto.iv = NetworkConfig.aesIv();
                }
            }
        }
        return instance.of(serviceClass);
    }

    /**
     * Nothing is cached here, so each service gets its own OkHttpClient and Retrofit.
     */
    private <T> T of(Class<T> serviceClass) {
        // Base URL
        String baseUrl = NetworkConfig.baseUrl();

        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.baseUrl(baseUrl);

        // Network request client
        OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder();

        SignatureInterceptor signatureInterceptor = new SignatureInterceptor();
        // OkHttp runs application interceptors in the order they are added, so the signature
        // interceptor sees the request first and AuthInterceptor last.
        okHttpBuilder.addInterceptor(signatureInterceptor);

        AuthInterceptor2 authInterceptor2 = new AuthInterceptor2();
        okHttpBuilder.addInterceptor(authInterceptor2);

        AuthInterceptor authInterceptor = new AuthInterceptor();
        okHttpBuilder.addInterceptor(authInterceptor);

        OkHttpClient okHttpClient = okHttpBuilder.build();
        retrofitBuilder.client(okHttpClient);

        // Gson conversion
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create());
        // RxJava3 call adapter
        retrofitBuilder.addCallAdapterFactory(RxJava3CallAdapterFactory.create());

        return retrofitBuilder.build().create(serviceClass);
    }
}
