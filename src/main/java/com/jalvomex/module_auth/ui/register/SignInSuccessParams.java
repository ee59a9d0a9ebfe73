/*
 * Analytics property map for a successful signin_submit event, prefilled with is_success "1".
 */
package com.jalvomex.module_auth.ui.register;

import java.util.HashMap;

public final class SignInSuccessParams extends HashMap<String, Object> {
    final VerifySmsCallback callback;

    public SignInSuccessParams(VerifySmsCallback verifySmsCallback) {
        this.callback = verifySmsCallback;
        put("is_success", "1");
    }
}
