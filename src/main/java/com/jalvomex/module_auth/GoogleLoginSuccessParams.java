/*
 * Prefilled event parameters for a successful login on this channel, with is_success set to "1".
 */
package com.jalvomex.module_auth;

import java.util.HashMap;

public final class GoogleLoginSuccessParams extends HashMap<String, Object> {

    final LoginActivity activity;

    public GoogleLoginSuccessParams(LoginActivity activity) {
        super();
        this.activity = activity;
        this.put("is_success", "1");
        this.put("channel", "google");
    }

}
