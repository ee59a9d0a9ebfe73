/*
 * Decorative resources attached to a user: ride, chat bubble, barrage, profile-card frame and
 * background. Several fields are filled from differently named JSON keys through SerializedName.
 */
package com.welretra.lib_base.bean.user_bean;

import com.google.gson.annotations.SerializedName;

import android.text.TextUtils;

import java.io.Serializable;

public class ResourceEntity implements Serializable {
    public String carId;
    public String carNameEn;
    public String carNameAr;
    public String profileCardBackGround;

    /**
     * A ride counts only when both carId and carUrl are non-empty; TextUtils.isEmpty treats null
     * and "" alike, so either one missing gives false.
     */
    public boolean hasRide() {
        return !TextUtils.isEmpty(carId) && !TextUtils.isEmpty(carUrl);
    }

    @SerializedName("car")
    public String carUrl;
    @SerializedName("barrage")
    public String barrageBgIOSUrl;    // 弹幕IOS动画
    @SerializedName("barrageAndroid")
    public String barrageBgUrl;    // 弹幕安卓动画
    @SerializedName("chatBubble")
    public String chatBubbleIOSUrl;   // 聊天气泡IOS动画

    @SerializedName("chatBubbleAndroid")
    public String chatBubbleUrl;   // 聊天气泡安卓动画
    @SerializedName("profileCardFrame")
    public String profileCardFrameUrl;    // 资料卡框
    public String frameUrl;

}
