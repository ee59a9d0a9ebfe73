/*
 * One entry of the pending mic request list returned by the apply-mike-list call, with each field
 * filled from the response key of the same name.
 */
package com.jalvomex.module_chatroom.bean;

import com.google.gson.annotations.SerializedName;

import com.welretra.lib_base.bean.user_bean.ResourceEntity;

import java.io.Serializable;

public class MicRequestBean implements Serializable {
    public String userId;
    public String mikeId;
    /**
     * The annotation fixes the JSON key as headUrl, so renaming the Java field does not change the
     * name on the wire.
     */
    @SerializedName("headUrl")
    public String headUrl;
    public int gender;
    public int age;
    public int status;
    public String nickName;
    public String userNumber;
    public String frameId;
    public String frameUrl;
    // 标记是否为主持
    public boolean isAnchorman = false;
    public ResourceEntity resourceEntity;
}
