/*
 * Prefilled event parameters for a failed login on this channel, with is_success set to "0".
 */
package com.jalvomex.module_auth;

import java.util.HashMap;

public final class FacebookLoginFailureParams   extends HashMap<String, Object> {

    final LoginActivity activity;

    public FacebookLoginFailureParams(LoginActivity activity) {
        super();
        this.activity = activity;
        this.put("is_success", "0");
        this.put("channel", "facebook");
    }

}
