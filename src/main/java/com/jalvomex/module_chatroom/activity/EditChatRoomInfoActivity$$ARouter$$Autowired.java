package com.jalvomex.module_chatroom.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import android.support.v4.media.f;
import androidx.concurrent.futures.b_2;
import provider.ChatRoomEventProvider;

public class EditChatRoomInfoActivity$$ARouter$$Autowired implements ISyringe {

    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = (SerializationService) f.b(SerializationService.class);
        EditChatRoomInfoActivity substitute = (EditChatRoomInfoActivity) target;

        // pageType keeps its current value when the intent has no extras or no "pageType" key.
        substitute.pageType = substitute.getIntent().getExtras() == null ?
                substitute.pageType : substitute.getIntent().getExtras().getString("pageType", substitute.pageType);
        substitute.chatRoomEventProvider = (ChatRoomEventProvider) b_2.a("/chatroom/chatroom_event_provider");
    }
}
