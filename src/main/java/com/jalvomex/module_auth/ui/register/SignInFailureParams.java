/*
 * Analytics property map for a failed signin_submit event, prefilled with is_success "0" and
 * error_note "wrong_code".
 */
package com.jalvomex.module_auth.ui.register;

import java.util.HashMap;

public final class SignInFailureParams extends HashMap<String, Object> {
    final VerifySmsCallback callback;

    public SignInFailureParams(VerifySmsCallback verifySmsCallback) {
        this.callback = verifySmsCallback;
        put("is_success", "0");
        put("error_note", "wrong_code");
    }
}
