/*
 * Holds one country entry as Gson fills it from JSON, each field matched by its @SerializedName
 * key; AuthApi.getCountryList returns a list of these inside BaseBean. The getters and setters
 * only read and write the five string fields, except getName, which returns the English name. All
 * fields are strings, so an instance goes through Java serialization whole.
 */
package com.jalvomex.module_auth.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 国际区号信息模型。
 */
public class CountryBean implements Serializable {

    /**
     * 国际区号。
     */
    @SerializedName("countryCode")
    private String countryCode;

    /**
     * 国家标志图片 URL。
     */
    @SerializedName("countryFlags")
    private String countryFlagUrl;

    /**
     * 阿语名称。
     */
    @SerializedName("nameAr")
    private String nameAr;

    /**
     * 英文名称。
     */
    @SerializedName("nameEn")
    private String nameEn;

    /**
     * 版本支持平台。
     */
    @SerializedName("versionPlatfrom")
    private String versionPlatform;

    /**
     * 获取国际区号。
     */
    public String getCountryCode() {
        return countryCode;
    }

    /**
     * 获取国家标志图片 URL。
     */
    public String getCountryFlagUrl() {
        return countryFlagUrl;
    }

    /**
     * 获取国家名称。
     */
    public String getName() {
        // Always the English name: nameAr is never consulted here, so an entry with only an Arabic
        // name gives null.
        return getNameEn();
    }

    /**
     * 获取阿语名称。
     */
    public String getNameAr() {
        return nameAr;
    }

    /**
     * 获取英文名称。
     */
    public String getNameEn() {
        return nameEn;
    }

    /**
     * 获取版本支持平台。
     */
    public String getVersionPlatform() {
        // Gson fills versionPlatform from the JSON key versionPlatfrom exactly as written, so the
        // key must match the server's JSON.
        return versionPlatform;
    }

    /**
     * 设置国际区号。
     */
    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    /**
     * 设置国家标志图片 URL。
     */
    public void setCountryFlagUrl(String countryFlagUrl) {
        this.countryFlagUrl = countryFlagUrl;
    }

    /**
     * 设置阿语名称。
     */
    public void setNameAr(String nameAr) {
        this.nameAr = nameAr;
    }

    /**
     * 设置英文名称。
     */
    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    /**
     * 设置版本支持平台。
     */
    public void setVersionPlatform(String versionPlatform) {
        this.versionPlatform = versionPlatform;
    }
}
