/*
 * Profile fields for editing; gender, height and weight are boxed Integers, so they stay null
 * rather than 0 when unset.
 */
package com.jalvomex.module_user.bean;

import java.io.Serializable;

public class EditProfileBean implements Serializable {
    public String nickName;
    public String headUrl;
    public Integer gender;
    public String introduction;
    public String occupationName;
    public Integer height;
    public Integer weight;
    public String countryCode;
    public String countryName;
    public String countryFlags;
    public String birthday;

}
