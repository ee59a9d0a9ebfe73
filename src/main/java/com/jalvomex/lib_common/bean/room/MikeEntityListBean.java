/*
 * Holds one mic seat as sent on room entry; Gson reads the headUrl key into avatarUrl. The PNG,
 * MP4 and GIF avatar URLs are filled locally rather than parsed. clone lets a seat, including a
 * MicPointCacheBean, take over another seat's occupant.
 */
package com.jalvomex.lib_common.bean.room;

import com.google.gson.annotations.SerializedName;

import com.welretra.lib_base.bean.user_bean.ResourceEntity;
import com.welretra.lib_base.mvvm.customview.BaseCustomViewModel;

/**
 * 进去房间时服务器返回的数据内容
 */
public class MikeEntityListBean extends BaseCustomViewModel {
    public String mikeId; //  麦位号
    public String userId; //  用户ID
    public String userNumber; // 用户数字号码
    public int isMute; //  0 1 是否是静音
    public String nickName; //  用户昵称
    @SerializedName("headUrl")
    public String avatarUrl; //  用户头像  发送消息或者进房间的时候返回
    public String avatarHeadUrl; //  用户头像
    public String frameId; //  用户头像框 ID
    public String frameUrl; //  用户头像框
    public int loveliness; //  用户魅力值
    public int isLocked; //  0 不是锁 1 是
    public int type; //  1：房主 2：正常 3:房间id
    public ResourceEntity resourceEntity; // 用户帧动画
    public boolean isSelected;
    public boolean isShowAvatar; //  是否使用自定义头像

    //以下是本地构造属性
    public String avatarPNGUrl; //  用户头像
    public String avatarMP4Url; //  用户头像
    public String avatarGIFUrl; //  用户头像

    /**
     * Copies every field except mikeId from source, so this seat keeps its own number while taking
     * the other seat's user, lock, mute, type and display data. A null source throws
     * NullPointerException.
     */
    public void clone(MikeEntityListBean source) {
        this.userId = source.userId;
        this.userNumber = source.userNumber;
        this.nickName = source.nickName;
        this.avatarUrl = source.avatarUrl;
        this.frameId = source.frameId;
        this.frameUrl = source.frameUrl;
        this.loveliness = source.loveliness;
        this.type = source.type;
        this.isLocked = source.isLocked;
        this.isMute = source.isMute;
        this.resourceEntity = source.resourceEntity;

        this.isSelected = source.isSelected;
        this.isShowAvatar = source.isShowAvatar;
        this.avatarHeadUrl = source.avatarHeadUrl;
        this.avatarPNGUrl = source.avatarPNGUrl;
        this.avatarMP4Url = source.avatarMP4Url;
        this.avatarGIFUrl = source.avatarGIFUrl;
    }
}
