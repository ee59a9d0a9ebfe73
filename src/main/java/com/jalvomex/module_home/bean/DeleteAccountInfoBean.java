/*
 * Serializable account deletion status: an int flag and two long time values.
 */
package com.jalvomex.module_home.bean;

import java.io.Serializable;

/**
 * 账号注销信息bean
 */
public class DeleteAccountInfoBean implements Serializable {
    public int destroyFlag;
    public long deleteTime;
    public long deleteApplyTime;

}
