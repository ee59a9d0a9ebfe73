package com.jalvomex.module_auth.api;

/**
 * 快捷登录类型。
 */
public class LoginType {

    /**
     * 手机号登录。
     */
    public static final int PHONE_NUMBER = 0;

    /**
     * Facebook 登录。
     */
    public static final int FACEBOOK = 1;

    /**
     * Google 登录。
     */
    public static final int GOOGLE = 2;

    /**
     * 华为登录。
     */
    public static final int HUAWEI = 4;
}
