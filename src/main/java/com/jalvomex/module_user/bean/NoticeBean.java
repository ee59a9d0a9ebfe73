/*
 * One notification setting from getPushSwitch; detail is typed Object, so its shape is not fixed
 * here.
 */
package com.jalvomex.module_user.bean;

import java.io.Serializable;

public class NoticeBean implements Serializable {
    public Object detail;
    public String code;
    public String configId;
    public String title;
    /**
     * 1是打开
     * */
    public int status;
}
