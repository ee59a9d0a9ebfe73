/*
 * Profile bean on top of UserLoginBean with body, location, occupation, room and decoration
 * fields, all read through plain getters. Unlike UserBean it has no fallbacks: getFrameUrl returns
 * only its own frameUrl, and getRoomId reads straight from roomInfo.
 */
package com.welretra.lib_base.bean.user_bean;

import com.google.gson.annotations.SerializedName;

public class UserInfoBean extends UserLoginBean {

    private int weight;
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
    private int registerType;
    private String occupationId;
    private String introduction;
    private String frameUrl;
    private RoomInfoBean roomInfo;
    private String frameId;
    private ResourceEntity resourceEntity;


    /**
     * Ignores any frameUrl inside resourceEntity and returns only this object's own field.
     */
    public String getFrameUrl() {
        return frameUrl;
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

    public int getLoveliness() {
        return loveliness;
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

    /**
     * Reads roomInfo.roomId directly, so roomInfo must be set before calling; a null roomInfo
     * throws NullPointerException.
     */
    public String getRoomId() {
        return roomInfo.roomId;
    }

    public RoomInfoBean getRoomInfo() {
        return roomInfo;
    }
}
