/*
 * Properties for a failed signin_submit, which LoginRequestCallback sends on every failure.
 */
package com.jalvomex.module_auth.ui.login;

import java.util.HashMap;

public final class WrongPasswordParams extends HashMap<String, Object> {
        final LoginRequestCallback callback;

        public WrongPasswordParams(LoginRequestCallback param) {
            this.callback = param;
            put("is_success", "0");
            put("error_note", "wrong_pw");
        }
    }
