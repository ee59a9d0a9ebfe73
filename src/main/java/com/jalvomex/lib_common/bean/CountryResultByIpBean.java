/*
 * Country found for an IP: Arabic and English names, a code, and a flag read from "countryFlags".
 */
package com.jalvomex.lib_common.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 忽略代码混淆
 */
public class CountryResultByIpBean implements Serializable {
    public String nameAr;
    public String nameEn;
    public String countryCode;
    @SerializedName("countryFlags")
    public String countryFlag;
}
