package utils;

import util.AppComponents;

/** Keeps this install's push registration token in the app's storage. */
public final class FcmTokenStore {
    private FcmTokenStore() {
    }

    public static void saveToken(String token) {
        AppComponents.getInstance().putString("fcm_token", token);
    }
}
