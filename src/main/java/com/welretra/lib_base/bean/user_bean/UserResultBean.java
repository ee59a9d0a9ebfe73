package com.welretra.lib_base.bean.user_bean;

import a9.b_2;

import java.io.Serializable;

public class UserResultBean implements Serializable {
    public String frameUrl;
    @b_2("status")
    public int status;
    public String userId;
    public int gender;
    @b_2("nickName")
    public String nickname;
    public int online;
    @b_2("headUrl")
    public String avatarUrl;
    public String introduction;
    public int age;
    public int goldCoin;
    public int loveliness;
    @b_2("countryFlags")
    public String countryFlag;
    public int index;
    /**
     * Same ResourceEntity type as in UserBean, so hasRide also applies to list entries.
     */
    public ResourceEntity resourceEntity;
    public String userNumber;
    public int followType;
 }
