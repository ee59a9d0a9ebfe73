/*
 * One selectable language in a list, with its display name, a description, the code sent to the
 * server, and a selection flag.
 */
package com.jalvomex.module_user.bean;

import java.io.Serializable;

public class LanguageBean implements Serializable {
    private String name;//语言
    private String dec;//描述
    private boolean isSle;//是否被选择
    private String type;   //对于server

    /**
     * The third argument is stored in type, and the selection flag comes last, so argument order
     * differs from field order.
     */
    public LanguageBean(String name, String dec, String language, boolean isSle) {
        this.name = name;
        this.dec = dec;
        this.type = language;
        this.isSle = isSle;
    }

    public String getDec() {
        return dec;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public boolean isSle() {
        return isSle;
    }

    public void setDec(String dec) {
        this.dec = dec;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Setting the flag affects only this item; any other selected item must be cleared separately.
     */
    public void setSle(boolean sle) {
        isSle = sle;
    }

    public void setType(String type) {
        this.type = type;
    }
}
