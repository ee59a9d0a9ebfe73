package com.jalvomex.module_chatroom.dialog

import android.support.v4.media.f
import androidx.concurrent.futures.b_2
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import provider.ChatRoomEventProvider

class `BottomMikePermissionDialog$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = f.b(SerializationService::class.java) as SerializationService?
        val substitute = target as BottomMikePermissionDialog?
        substitute!!.chatroomEventProvider = b_2.a(
            "/chatroom/chatroom_event_provider"
        ) as ChatRoomEventProvider?
    }
}
