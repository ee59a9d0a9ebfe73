package com.jalvomex.module_user.bean;

import a9.b_2;

import android.text.TextUtils;

import java.io.Serializable;

public class AuthMCNBean implements Serializable {
    public String qrcode;
    @b_2("sessionid")
    public String sessionId;

    /**
     * 是否发起认证成功
     * @return true-认证成功
     * */
    public boolean isSucceed() {
        // TextUtils.isEmpty treats null as empty. This returns true only when both qrcode and
        // sessionId are non-empty.
        return !TextUtils.isEmpty(qrcode) && !TextUtils.isEmpty(sessionId);
    }


}
