/*
 * Abstract base holding one Retrofit and OkHttpClient per instance, plus a static string-keyed
 * Retrofit cache and shared NetworkConfig.
 */
package network;

import java.util.HashMap;

import config.NetworkConfig;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public abstract class RetrofitHolder {
    public static final HashMap<String, Retrofit> retrofitCache = new HashMap<>();
    public Retrofit retrofit;
    public OkHttpClient okHttpClient;
    public static NetworkConfig sharedConfig;

}
