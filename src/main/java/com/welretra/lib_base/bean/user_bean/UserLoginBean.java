/*
 * Login identity on top of TokenBean: user id, name, gender, age, avatar, user number, status and
 * birthday. isValid requires the tokens and the user id together. getAvatarUrl and setAvatarUrl
 * are aliases over the same headUrl field used by getHeadUrl and setHeadUrl.
 */
package com.welretra.lib_base.bean.user_bean;

import com.welretra.lib_base.bean.TokenBean;

public class UserLoginBean extends TokenBean {

    private String userId;

    private String nickName;
    private int gender;
    private int age;
    private String headUrl;
    private String userNumber;
    private int status;
    private String birthday;

    /**
     * Returns this same instance rather than a copy, so changes made through the result change
     * this object, including any subclass fields.
     */
    public UserLoginBean getLoginBean() {
        return this;
    }

    public int getGender() {
        return gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getUserId() {
        return userId;
    }

    public String getNickName() {
        return nickName;
    }

    public int getAge() {
        return age;
    }

    public int getStatus() {
        return status;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public String getAvatarUrl() {
        return getHeadUrl();
    }

    public String getUserNumber() {
        return userNumber;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    /**
     * Writes headUrl, so a later getHeadUrl returns the same value.
     */
    public void setAvatarUrl(String avatarUrl) {
        this.headUrl = avatarUrl;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    /**
     * Reads the token and refreshToken inherited from TokenBean; all three must be non-null, so a
     * missing userId fails validation even when both tokens are present.
     */
    public boolean isValid() {
        return token != null && refreshToken != null && userId != null;
    }

    public void setUserNumber(String userNumber) {
        this.userNumber = userNumber;
    }
}
