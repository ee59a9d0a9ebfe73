/*
 * Serializable user entry as it appears in result lists such as UserBean's day-top list, with
 * several fields filled from differently named JSON keys.
 */
package com.welretra.lib_base.bean.user_bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserResultBean implements Serializable {
    public String frameUrl;
    @SerializedName("status")
    public int status;
    public String userId;
    public int gender;
    /**
     * The JSON key nickName fills nickname, headUrl fills avatarUrl, and countryFlags fills
     * countryFlag.
     */
    @SerializedName("nickName")
    public String nickname;
    public int online;
    @SerializedName("headUrl")
    public String avatarUrl;
    public String introduction;
    public int age;
    public int goldCoin;
    public int loveliness;
    @SerializedName("countryFlags")
    public String countryFlag;
    public int index;
    public ResourceEntity resourceEntity;
    public String userNumber;
    public int followType;
 }
