/*
 * User snapshot embedded in realtime messages, either parsed from JSON (avatarUrl comes from the
 * key headUrl) or built from a UserBean; its frame and decoration checks consult resourceEntity
 * before the plain fields.
 */
package com.jalvomex.lib_common.bean.rtm;

import com.google.gson.annotations.SerializedName;

import android.text.TextUtils;

import com.welretra.lib_base.bean.user_bean.ResourceEntity;
import com.welretra.lib_base.bean.user_bean.UserBean;

import java.io.Serializable;

public class MessageUserBean implements Serializable {
    public String userId;
    public String userNumber;
    public String nickName;
    // 头像URL
    @SerializedName("headUrl")
    public String avatarUrl;
    public String frameId;
    public String frameUrl;

    public int gender;
    public String birthday;
    public int age;
    public int loveliness;
    public boolean isShowAvatar;
    public String avatarHeadUrl;
    public String avatarPNGUrl;
    public String avatarGIFUrl;
    public String avatarMP4Url;
    @SerializedName("resourceEntity")
    public ResourceEntity resourceEntity;

    public MessageUserBean() {
    }

    /**
     * With a null UserBean every field keeps its default; otherwise identity, frame, profile and
     * resource fields are taken from it, while isShowAvatar and the four avatar URL fields stay
     * unset.
     */
    public MessageUserBean(UserBean userBean) {
        if (userBean == null) {
            return;
        }
        this.userId = userBean.getUserId();
        this.nickName = userBean.getNickName();
        this.userNumber = userBean.getUserNumber();
        this.avatarUrl = userBean.getAvatarUrl();
        this.frameId = userBean.getFrameId();
        this.frameUrl = userBean.getFrameUrl();
        this.gender = userBean.getGender();
        this.age = userBean.getAge();
        this.birthday = userBean.getBirthday();
        this.loveliness = userBean.getLoveliness();

        this.resourceEntity = userBean.getResourceEntity();
    }

    /**
     * Prefers resourceEntity.frameUrl when resourceEntity exists and that URL is non-empty,
     * otherwise falls back to the plain frameUrl field, which may itself be null; for example a
     * resourceEntity whose frameUrl is null still returns the field value.
     */
    public String getFrameUrl() {
        if (resourceEntity != null && !TextUtils.isEmpty(resourceEntity.frameUrl)) {
            return resourceEntity.frameUrl;
        }
        return frameUrl;
    }

    /**
     * True only when resourceEntity exists and its barrage background URL is neither null nor
     * empty.
     */
    public boolean hasBarrage() {
        return resourceEntity != null && !TextUtils.isEmpty(resourceEntity.barrageBgUrl);
    }

    /**
     * Same test as hasBarrage, applied to the chat bubble URL.
     */
    public boolean hasBubble() {
        return resourceEntity != null && !TextUtils.isEmpty(resourceEntity.chatBubbleUrl);
    }

    /**
     * Null-safe: false whenever resourceEntity is missing.
     */
    public boolean hasRide() {
        return resourceEntity != null && resourceEntity.hasRide();
    }
}
