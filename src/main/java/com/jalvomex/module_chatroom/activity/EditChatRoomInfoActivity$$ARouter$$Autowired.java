/*
 * Fills the routed fields of an EditChatRoomInfoActivity: pageType comes from the "pageType"
 * intent extra and keeps its current value when there are no extras or no such key, and the chat
 * room event provider is resolved by route path through ARouter.
 */
package com.jalvomex.module_chatroom.activity;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import provider.ChatRoomEventProvider;

public class EditChatRoomInfoActivity$$ARouter$$Autowired implements ISyringe {

    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = (SerializationService) ARouter.getInstance().navigation(SerializationService.class);
        EditChatRoomInfoActivity substitute = (EditChatRoomInfoActivity) target;

        substitute.pageType = substitute.getIntent().getExtras() == null ?
                substitute.pageType : substitute.getIntent().getExtras().getString("pageType", substitute.pageType);
        substitute.chatRoomEventProvider = (ChatRoomEventProvider) ARouter.getInstance().build("/chatroom/chatroom_event_provider").navigation();
    }
}
