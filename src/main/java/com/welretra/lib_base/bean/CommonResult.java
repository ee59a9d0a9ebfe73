package com.welretra.lib_base.bean;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * A server reply's code and message; on its own it carries a failure to show.
 */
public class CommonResult implements ICommonResult, Serializable {

    private int code;
    private String message;

    public CommonResult(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getMessage() {
        return message;
    }

    /** Nothing to show: no message. */
    public boolean isEmpty() {
        return TextUtils.isEmpty(message);
    }

    public boolean isValid() {
        return !isEmpty();
    }

    /** The server's code for a request that went through. */
    public boolean isSuccess() {
        return code == 200;
    }
}
