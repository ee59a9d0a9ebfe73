/*
 * Serializable holder for a version string and an isRenew integer, with plain getters and setters
 * that do no checking.
 */
package com.welretra.lib_base.bean;

import java.io.Serializable;

public class UpdateBean implements Serializable {

    private String gamfunVersion;

    /**
     * Boxed Integer, so it stays null when never set; callers that unbox it must check for null
     * first.
     */
    private Integer isRenew;

    public String getGamfunVersion() {
        return gamfunVersion;
    }

    public void setGamfunVersion(String gamfunVersion) {
        this.gamfunVersion = gamfunVersion;
    }

    public void setIsRenew(Integer isRenew) {
        this.isRenew = isRenew;
    }

    public Integer getIsRenew() {
        return isRenew;
    }
}
