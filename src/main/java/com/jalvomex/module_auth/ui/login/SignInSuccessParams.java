/*
 * Properties for a successful signin_submit, holding only is_success "1".
 */
package com.jalvomex.module_auth.ui.login;

import java.util.HashMap;

public final class SignInSuccessParams extends HashMap<String, Object> {
        final LoginRequestCallback callback;

        public SignInSuccessParams(LoginRequestCallback param) {
            this.callback = param;
            put("is_success", "1");
        }
    }
