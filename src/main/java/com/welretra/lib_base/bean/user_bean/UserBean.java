/*
 * Full user profile built on UserLoginBean, which carries the identity and token fields; this
 * class adds body, location, social counts, room and decoration data. Several getters derive their
 * value instead of returning one field. Integer flags are compared with 1, getRoomId and
 * getFrameUrl fall back between a direct field and a nested bean, and hasProfileCardFrame looks
 * inside ResourceEntity. clone copies only the tokens from another login bean, so credentials can
 * be refreshed on a loaded profile without touching its other fields.
 */
package com.welretra.lib_base.bean.user_bean;

import com.google.gson.annotations.SerializedName;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.util.List;

public class UserBean extends UserLoginBean {

    private int identity;
    private int isLive;
    private int weight;
    private String avatarPNGUrl;
    private String avatarGIFUrl;
    private String avatarMP4Url;
    private boolean isShowAvatar;
    private int height;
    private String occupationName;
    private String phoneNumber;
    private String countryName;
    /**
     * Filled from the JSON key countryFlags and returned by getCountryFlagUrl.
     */
    @SerializedName("countryFlags")
    private String countryFlag;
    private int loveliness;
    private String countryCode;
    private String roomId;
    private String destroyFlag;
    private int registerType;
    private String occupationId;
    private int isPretty;
    private String introduction;
    private RoomInfoBean roomInfo;
    private int follower;
    private int isFollow;
    private int following;
    private int friend;
    private String frameUrl;

    public int getIsPretty() {
        return isPretty;
    }

    /**
     * Filled from the JSON key daytopList; stays null when the response has no such key.
     */
    @SerializedName("daytopList")
    private List<UserResultBean> dayTopList  ;

    private String frameId;
    private ResourceEntity resourceEntity;

    /**
     * Copies only the token and refresh token from the argument into this object and leaves every
     * other field unchanged; a null argument throws NullPointerException.
     */
    public void clone(UserLoginBean userLoginBean) {
        setToken(userLoginBean.getToken());
        setRefreshToken(userLoginBean.getRefreshToken());
    }

    public List<UserResultBean> getDayTopList() {
        return dayTopList;
    }

    /**
     * Prefers the frame URL inside resourceEntity. For example, resourceEntity.frameUrl "a" with
     * frameUrl "b" returns "a", while a null resourceEntity or a null nested URL returns "b".
     */
    public String getFrameUrl() {
        if (resourceEntity != null && resourceEntity.frameUrl != null) {
            return resourceEntity.frameUrl;
        }
        return frameUrl;
    }

    /**
     * The primitive field is boxed on return, so this never returns null.
     */
    public Boolean isShowAvatar() {
        return isShowAvatar;
    }

    public String getAvatarPNGUrl() {
        return avatarPNGUrl;
    }

    public String getAvatarGIFUrl() {
        return avatarGIFUrl;
    }

    public String getAvatarMP4Url() {
        return avatarMP4Url;
    }

    public void setAvatarPNGUrl(String avatarPNGUrl) {
        this.avatarPNGUrl = avatarPNGUrl;
    }

    public void setAvatarGIFUrl(String avatarGIFUrl) {
        this.avatarGIFUrl = avatarGIFUrl;
    }

    public void setAvatarMP4Url(String avatarMP4Url) {
        this.avatarMP4Url = avatarMP4Url;
    }

    /**
     * The argument is unboxed into a primitive field, so passing null throws NullPointerException.
     */
    public void setShowAvatar(Boolean showAvatar) {
        isShowAvatar = showAvatar;
    }

    public int getWeight() {
        return weight;
    }

    public int getHeight() {
        return height;
    }

    public String getFrameId() {
        return frameId;
    }

    public int getFriend() {
        return friend;
    }

    public int getFollowing() {
        return following;
    }

    public int getLoveliness() {
        return loveliness;
    }

    public int getFollower() {
        return follower;
    }

    /**
     * isFollowed, isAnchorman and isLive each treat only the value 1 as true; 0, 2 or any other
     * value reads as false.
     */
    public boolean isFollowed() {
        return isFollow == 1;
    }

    public boolean isAnchorman() {
        return identity == 1;
    }

    public boolean isLive() {
        return isLive == 1;
    }

    /**
     * Checks the direct roomId first, then roomInfo.roomId. For example, a null roomId with
     * roomInfo.roomId "r1" returns "r1"; the result is null only when neither is set.
     */
    @Nullable
    public String getRoomId() {
        if (roomId != null) return roomId;
        if (roomInfo != null && roomInfo.roomId != null) return roomInfo.roomId;
        return null;
    }

    public String getCountryFlagUrl() {
        return countryFlag;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getOccupationName() {
        return occupationName;
    }

    public String getOccupationId() {
        return occupationId;
    }

    public String getDestroyFlag() {
        return destroyFlag;
    }

    public int getRegisterType() {
        return registerType;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getIntroduction() {
        return introduction;
    }

    public ResourceEntity getResourceEntity() {
        return resourceEntity;
    }

    public RoomInfoBean getRoomInfo() {
        return roomInfo;
    }

    /**
     * True only when resourceEntity exists and its profileCardFrameUrl is neither null nor empty.
     */
    public boolean hasProfileCardFrame() {
        return resourceEntity != null && !TextUtils.isEmpty(resourceEntity.profileCardFrameUrl);
    }
}
