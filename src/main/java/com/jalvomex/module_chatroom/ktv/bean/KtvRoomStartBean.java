/*
 * Carries only a room type, which is null when absent.
 */
package com.jalvomex.module_chatroom.ktv.bean;

public class KtvRoomStartBean {

    public Integer roomType;


}
