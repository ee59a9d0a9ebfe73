/*
 * Wraps a named SharedPreferences file in MODE_PRIVATE, reached through the Application held by
 * AppContext, so AppContext.init must run first. Each getInstance call builds a new wrapper, but
 * the platform hands back the same cached SharedPreferences for a given name. Every write goes
 * through apply: memory updates at once and the disk write follows asynchronously.
 */
package util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's key-value storage: one SharedPreferences file per name, the unnamed one being the app's default.
 */
public final class AppComponents {

    private static final String DEFAULT_NAME = "gamfun_sp";

    public final SharedPreferences sharedPreferences;
    public final SharedPreferences preferences;

    private AppComponents(String name) {
        sharedPreferences = AppContext.get().getSharedPreferences(name, Context.MODE_PRIVATE);
        // Both fields point to the same object, so callers may use either name.
        preferences = sharedPreferences;
    }

    public static AppComponents getInstance() {
        return getInstance(DEFAULT_NAME);
    }

    public static AppComponents getInstance(String name) {
        return new AppComponents(name);
    }

    public String getString(String key) {
        // A missing key reads as the empty string, not null.
        return getString(key, "");
    }

    public String getString(String key, String defaultValue) {
        return sharedPreferences.getString(key, defaultValue);
    }

    public void putString(String key, String value) {
        sharedPreferences.edit().putString(key, value).apply();
    }

    public void put(String key, String value) {
        putString(key, value);
    }

    public void remove(String key) {
        sharedPreferences.edit().remove(key).apply();
    }

    public void clear() {
        sharedPreferences.edit().clear().apply();
    }

    /** Forgets the signed-in user: the login record, the profile and the tokens. */
    public void logout() {
        // All six keys go in one edit and one apply, so readers never see a half-cleared login.
        // The rest of the file stays.
        sharedPreferences.edit()
                .remove("SP_User_Login_Bean")
                .remove("SP_User_Bean")
                .remove("user_id")
                .remove("register_status")
                .remove("token")
                .remove("refresh_token")
                .apply();
    }
}
