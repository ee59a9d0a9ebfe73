/*
 * Generic response wrapper that adds a typed payload, read from the JSON key "result", to the code
 * and message kept by CommonResult.
 */
package com.welretra.lib_base.bean;

import com.google.gson.annotations.SerializedName;

public class BaseBean<T> extends CommonResult {

    @SerializedName("result")
    private T result;

    public BaseBean(int code, String message) {
        super(code, message);
    }

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }

    /**
     * Validity depends only on result being non-null, whatever code the response carries.
     */
    @Override
    public boolean isValid() {
        return result != null;
    }
}
