/*
 * Holds the value of the JSON key "status" and turns it into a registered flag.
 */
package com.welretra.lib_base.bean;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.NonNull;

import java.io.Serializable;

public class NumberStatueBean implements Serializable {
    @SerializedName("status")
    private Integer status;

    public Integer getStatus() {
        return status;
    }
    /**
     * Unboxes status, so a null status throws NullPointerException; only the value 1 counts as
     * registered.
     */
    public boolean isRegistered(){
        return status ==1;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    @NonNull
    @Override
    public String toString() {
        return getClass().getSimpleName()+"{"+ "status="+status+"}";
    }
}
