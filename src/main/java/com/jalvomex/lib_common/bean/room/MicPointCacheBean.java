/*
 * Extends the server mic seat record with local display state for one seat position. onMic fills
 * the seat from a message's target user, clear resets it, copy takes another seat's state, and
 * toMessageUserBean turns the seat's user back into a message user. isEmpty treats the seat as
 * vacant whenever userId is null or empty, so onMic and clear are what decide whether it is
 * occupied.
 */
package com.jalvomex.lib_common.bean.room;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.jalvomex.lib_common.bean.rtm.MessageUserBean;
import com.jalvomex.lib_common.bean.rtm.RtmMicBaseBean;

public class MicPointCacheBean extends MikeEntityListBean {
    public String avatarEmoji;
    public boolean playWaveEffect; // 是否播放声波动画
    public int status; // adg 麦专属的状态
    public VideoBean videoData; //  视频列表数据
    public int gender; // 性别
    public int age; // 年龄
    public String birthday; // 生日
    private boolean localMuted; // 本地是否静音数据



    public MicPointCacheBean(int position) {
        mikeId = String.valueOf(position);
    }
    public MicPointCacheBean(String mikeId) {
        this.mikeId = mikeId;
    }

    /**
     * Parses mikeId as an int. A null or non-numeric id, which the String constructor allows,
     * throws NumberFormatException.
     */
    public int getPosition() {
        return Integer.parseInt(mikeId);
    }

    public boolean isEmpty() {
        return TextUtils.isEmpty(userId);
    }

    public boolean isLocalMuted() {
        return localMuted;
    }

    /**
     * Does nothing when the message or its toUser is null. Otherwise it copies the user's fields,
     * resets emoji, wave effect and video, takes isMute from the message itself, and clears local
     * mute and selection.
     */
    public void onMic(@Nullable RtmMicBaseBean baseBean) {
        if (baseBean == null) return;
        MessageUserBean userBean = baseBean.toUser;
        if (userBean == null) return;
        userId = userBean.userId;
        nickName = userBean.nickName;
        userNumber = userBean.userNumber;
        avatarUrl = userBean.avatarUrl;
        frameId = userBean.frameId;
        frameUrl = userBean.frameUrl;
        loveliness = userBean.loveliness;
        resourceEntity = userBean.resourceEntity;
        isShowAvatar = userBean.isShowAvatar;
        avatarHeadUrl = userBean.avatarHeadUrl;
        avatarPNGUrl = userBean.avatarPNGUrl;
        avatarMP4Url = userBean.avatarMP4Url;
        avatarGIFUrl = userBean.avatarGIFUrl;
        avatarEmoji = null;
        playWaveEffect = false;
        videoData = null;
        gender = userBean.gender;
        age = userBean.age;
        birthday = userBean.birthday;

        isMute = baseBean.isMute;
        localMuted = false;
        isSelected = false;
    }

    /**
     * Resets the seat to vacant. gender becomes 1 and birthday an empty string rather than null,
     * while mikeId, isLocked, type and status are kept.
     */
    public void clear() {
        userId = null;
        nickName = null;
        userNumber = null;
        avatarUrl = null;
        frameId = null;
        frameUrl = null;
        loveliness = 0;
        isShowAvatar = false;
        avatarHeadUrl = null;
        avatarPNGUrl = null;
        avatarMP4Url = null;
        avatarGIFUrl = null;
        avatarEmoji = null;
        playWaveEffect = false;
        videoData = null;
        gender = 1;
        age = 0;
        birthday = "";

        isMute = 0;
        localMuted = false;
        isSelected = false;
        resourceEntity = null;
    }

    /**
     * clone copies the base fields except mikeId, so this seat keeps its own position; emoji, wave
     * effect, local mute and status follow. videoData, gender, age and birthday are not copied.
     */
    public void copy(MicPointCacheBean source) {
        super.clone(source);
        avatarEmoji = source.avatarEmoji;
        playWaveEffect = source.playWaveEffect;
        localMuted = source.localMuted;
        status = source.status;
    }

    /**
     * Builds a new MessageUserBean from the seat's user fields, leaving out mute, lock, selection
     * and video state.
     */
    public MessageUserBean toMessageUserBean() {
        MessageUserBean messageUserBean = new MessageUserBean();
        messageUserBean.userId = userId;
        messageUserBean.nickName = nickName;
        messageUserBean.userNumber = userNumber;
        messageUserBean.avatarUrl = avatarUrl;
        messageUserBean.frameId = frameId;
        messageUserBean.frameUrl = frameUrl;
        messageUserBean.loveliness = loveliness;
        messageUserBean.age = age;
        messageUserBean.gender = gender;
        messageUserBean.birthday = birthday;
        messageUserBean.resourceEntity = resourceEntity;

        messageUserBean.isShowAvatar = isShowAvatar;
        messageUserBean.avatarHeadUrl = avatarHeadUrl;
        messageUserBean.avatarPNGUrl = avatarPNGUrl;
        messageUserBean.avatarMP4Url = avatarMP4Url;
        messageUserBean.avatarGIFUrl = avatarGIFUrl;

        return messageUserBean;
    }

    public void setLocalMuted(boolean localMuted) {
        this.localMuted = localMuted;
    }
}
