/*
 * Holds the reply to starting MCN authentication, a QR code and a session id, and checks that both
 * arrived.
 */
package com.jalvomex.module_user.bean;

import com.google.gson.annotations.SerializedName;

import android.text.TextUtils;

import java.io.Serializable;

public class AuthMCNBean implements Serializable {
    public String qrcode;
    @SerializedName("sessionid")
    public String sessionId;

    /**
     * 是否发起认证成功
     * @return true-认证成功
     * */
    public boolean isSucceed() {
        // TextUtils.isEmpty treats null and empty alike, so a missing or blank field counts as
        // failure.
        return !TextUtils.isEmpty(qrcode) && !TextUtils.isEmpty(sessionId);
    }


}
