/*
 * One share target: channel ID, display name, drawable logo resource, package name and a boxed
 * verticalLine flag.
 */
package com.jalvomex.lib_common.bean;

import androidx.annotation.DrawableRes;

import java.io.Serializable;

/**
 * 忽略代码混淆
 */
public class ShareToChannelBean implements Serializable {
    public Boolean verticalLine;

    public int channelId;//分享渠道id

    public String channelName;//分享渠道名称

    @DrawableRes
    public int channelLogo;//分享渠道图标资源Id
    public String packageName;//分享渠道包名

    public ShareToChannelBean(int channelId, String channelName, int channelLogo, String packageName) {
        // The four-argument form sets verticalLine to false; the five-argument form can pass null,
        // since the field is a Boolean.
        this(channelId, channelName, channelLogo, packageName, false);
    }

    public ShareToChannelBean(int channelId, String channelName, int channelLogo, String packageName, Boolean verticalLine) {
        this.channelId = channelId;
        this.channelName = channelName;
        this.channelLogo = channelLogo;
        this.packageName = packageName;
        this.verticalLine = verticalLine;
    }
}
