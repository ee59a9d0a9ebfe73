/*
 * Serializable result of a verification step, holding an access token, a refresh token and a pass
 * flag, all read and written through plain getters and setters.
 */
package com.welretra.lib_base.bean;

import java.io.Serializable;

public class VerifySmsBean implements Serializable {
    private String token;
    private String refreshToken;
    /**
     * Gson maps this by field name, so the JSON key is isPass, while the isPass/setPass accessors
     * expose it to bean-style tools as a property named pass.
     */
    private boolean isPass;

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public boolean isPass() {
        return isPass;
    }

    public void setPass(boolean isPass) {
        this.isPass = isPass;
    }

}
