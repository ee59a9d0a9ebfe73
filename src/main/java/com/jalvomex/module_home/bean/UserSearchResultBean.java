/*
 * Serializable row of the user search results that searchUsers returns in its paging wrapper, with
 * profile text, country, gender, age, status and ids.
 */
package com.jalvomex.module_home.bean;

import java.io.Serializable;

/**
 * 用户搜索结果Bean
 */
public class UserSearchResultBean implements Serializable {
    public String headUrl;
    public String nickName;
    public String countryFlags;
    public String countryCode;
    public int gender;
    public int age;
    public String introduction;
    public String userId;
    public int status;
    public String userNumber;
}
