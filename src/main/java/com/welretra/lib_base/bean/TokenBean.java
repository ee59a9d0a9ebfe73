/*
 * Plain holder for an access token and its refresh token; emptiness and validity look only at the
 * access token.
 */
package com.welretra.lib_base.bean;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * The access token and the token that renews it.
 */
public class TokenBean implements Serializable {

    public String token;
    public String refreshToken;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public boolean isEmpty() {
        // True for null or zero length; a token made only of spaces counts as present.
        return TextUtils.isEmpty(token);
    }

    public boolean isValid() {
        return !isEmpty();
    }
}
