package com.jalvomex.module_auth;

import java.util.HashMap;

/**
 * Event parameters for a failed Google login: is_success "0" and channel "google", both stored as
 * strings.
 */
public final class GoogleLoginFailureParams   extends HashMap<String, Object> {

    final LoginActivity.GoogleLoginCallback callback;

    public GoogleLoginFailureParams(LoginActivity.GoogleLoginCallback callback) {
        super();
        this.callback = callback;
        this.put("is_success", "0");
        this.put("channel", "google");
    }

}
