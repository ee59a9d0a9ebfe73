/*
 * Serializable holder for one banner from the banner list reply; imgUrl and backgroundUrl are
 * absent from the sample below, and the int type codes are not interpreted here.
 */
package com.jalvomex.module_home.bean;

import java.io.Serializable;

public class BannerBean implements Serializable {
    /**
     * "bannerId": "e5be0f8d-8a0d-4e2f-a7e7-bcbbcf06bcc0",
     * "name": "分享免费0.1秒开黑",
     * "targetType": 2,
     * "hrefType": 1,
     * "hrefUrl": "www.baidu.com",
     * "isUserInfo": 0
     */
    public String bannerId;
    public String name;
    public String imgUrl;
    public int targetType;
    public int hrefType;
    public String hrefUrl;
    public int isUserInfo;
    public String backgroundUrl;
}
