/*
 * Prefilled event parameters for a failed login on this channel, with is_success set to "0".
 */
package com.jalvomex.module_auth;

import java.util.HashMap;

public final class GoogleLoginFailureParams   extends HashMap<String, Object> {

    final LoginActivity activity;

    public GoogleLoginFailureParams(LoginActivity activity) {
        super();
        this.activity = activity;
        this.put("is_success", "0");
        this.put("channel", "google");
    }

}
