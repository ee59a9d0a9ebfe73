/*
 * Analytics property map sent with the "set_pw_submit" event when the password change fails, with
 * is_success set to "0".
 */
package com.jalvomex.module_auth.ui.resetpassword;

import java.util.HashMap;

public final class SetPasswordFailureParams extends HashMap<String, Object> {
    final ModifyPasswordCallback callback;

    public SetPasswordFailureParams(ModifyPasswordCallback callback) {
        this.callback = callback;
        put("is_success", "0");
    }
}
