/* Stand-in for the Facebook SDK (see FacebookActivity): what its login classes share across packages. */
package com.facebook;

import android.content.Intent;

import java.util.UUID;

public final class FacebookLoginBridge {
    private FacebookLoginBridge() {
    }

    public static String userId(Intent data) {
        return data == null ? null : data.getStringExtra(FacebookActivity.EXTRA_USER_ID);
    }

    public static AccessToken newToken(String userId) {
        AccessToken token = new AccessToken(UUID.randomUUID().toString(), userId);
        AccessToken.setCurrentAccessToken(token);
        return token;
    }

    public static void clearToken() {
        AccessToken.setCurrentAccessToken(null);
    }
}
