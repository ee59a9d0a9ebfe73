/*
 * One row in a notification settings list, either a label with a value and server page type, or a
 * label with a toggle.
 */
package com.jalvomex.module_user.bean;

import java.io.Serializable;

public class SettingNoticeBean implements Serializable {
    public String leftText;
    public String rightText;
    public String noticePageType;   //Server
    public boolean isSelect;

    /**
     * Label-and-value row; isSelect keeps its default false.
     */
    public SettingNoticeBean(String leftText, String rightText, String noticePageType) {
        this.rightText = rightText;
        this.leftText = leftText;
        this.noticePageType = noticePageType;
    }

    /**
     * Toggle row: only leftText and isSelect are set, so rightText and noticePageType stay null.
     */
    public SettingNoticeBean(String leftText, boolean isSelect) {
        this.isSelect = isSelect;
        this.leftText = leftText;

    }
}
