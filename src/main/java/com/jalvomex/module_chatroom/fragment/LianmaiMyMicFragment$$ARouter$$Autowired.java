package com.jalvomex.module_chatroom.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import provider.ChatRoomEventProvider;

public class LianmaiMyMicFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = (SerializationService) android.support.v4.media.f.b(SerializationService.class);
    LianmaiMyMicFragment substitute = (LianmaiMyMicFragment)target;
    // The key must match the name given on the @Autowired field.
    substitute.chatRoomEventProvider = (ChatRoomEventProvider) androidx.concurrent.futures.b_2.a("/chatroom/chatroom_event_provider");
  }
}
