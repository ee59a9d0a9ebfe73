/*
 * Fills BottomMikePermissionDialog's autowired provider. inject first looks up the
 * SerializationService, then resolves the /chatroom/chatroom_event_provider route and assigns the
 * result to chatroomEventProvider. The dialog triggers this through ARouter's inject in initView.
 * A null target throws at the !! dereference.
 */
package com.jalvomex.module_chatroom.dialog

import com.alibaba.android.arouter.launcher.ARouter

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import provider.ChatRoomEventProvider

class `BottomMikePermissionDialog$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java) as SerializationService?
        val substitute = target as BottomMikePermissionDialog?
        substitute!!.chatroomEventProvider = ARouter.getInstance().build(
            "/chatroom/chatroom_event_provider"
        ).navigation() as ChatRoomEventProvider?
    }
}
