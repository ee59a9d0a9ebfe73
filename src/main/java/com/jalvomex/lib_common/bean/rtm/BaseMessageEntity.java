/*
 * Lets list adapters read both a view type and a raw message type.
 */
package com.jalvomex.lib_common.bean.rtm;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public interface BaseMessageEntity extends MultiItemEntity {
    int getMessageType();
}
