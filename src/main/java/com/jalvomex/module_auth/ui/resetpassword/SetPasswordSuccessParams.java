/*
 * Analytics property map sent with the "set_pw_submit" event when the password change succeeds,
 * with is_success set to "1".
 */
package com.jalvomex.module_auth.ui.resetpassword;

import java.util.HashMap;

public final class SetPasswordSuccessParams extends HashMap<String, Object> {
    final ModifyPasswordCallback callback;

    public SetPasswordSuccessParams(ModifyPasswordCallback callback) {
        this.callback = callback;
        put("is_success", "1");
    }
}
