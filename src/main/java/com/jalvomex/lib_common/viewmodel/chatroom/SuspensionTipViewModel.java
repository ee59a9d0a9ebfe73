/*
 * Name, tip text and image URL for a floating tip, made Serializable so it can be put into a
 * Bundle.
 */
package com.jalvomex.lib_common.viewmodel.chatroom;

import java.io.Serializable;

public class SuspensionTipViewModel implements Serializable {
    public String name;
    public String tip;
    public String imageUrl;
}
