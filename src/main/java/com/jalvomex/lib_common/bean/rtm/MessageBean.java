/*
 * Wraps one realtime message: Gson fills msgType and a payload of type T, and getItemType turns
 * the type code into a list view type.
 */
package com.jalvomex.lib_common.bean.rtm;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MessageBean<T> implements BaseMessageEntity, Serializable{
    @SerializedName("msgType")
    public int msgType;

    /**
     * Java serialization of this bean only succeeds if the object held in data is itself
     * serializable.
     */
    @SerializedName("data")
    public T data;

    public MessageBean() {
    }

    public MessageBean(int msgType) {
        this.msgType = msgType;
    }

    public MessageBean(int msgType, T data) {
        this.msgType = msgType;
        this.data = data;
    }

    public T getData() {
        return data;
    }

    @Override
    public int getMessageType() {
        return msgType;
    }

    /**
     * Example: msgType 1016 yields item type 2, while any code other than 998, 1000 or 1016 falls
     * through to 4.
     */
    @Override
    public int getItemType() {
        switch (msgType) {
            case 998:
                return 3;
            case 1000:
                return 1;
            case 1016:
                return 2;
            default:
                return 4;
        }
    }
}
