package com.jalvomex.module_chatroom.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.jalvomex.lib_common.arouter.ICommonProvider;

import provider.ChatRoomDataProvider;

public class ChatRoomFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = (SerializationService) android.support.v4.media.f.b(SerializationService.class);
    ChatRoomFragment substitute = (ChatRoomFragment)target;
    substitute.rtmReceivedProvider = (ICommonProvider) androidx.concurrent.futures.b_2.a("/chatroom/chatroom_rtm_received_provider");
    substitute.rtmEventProvider = (ICommonProvider) androidx.concurrent.futures.b_2.a("/chatroom/chatroom_rtm_event_provider");
    substitute.dataProvider = (ChatRoomDataProvider) androidx.concurrent.futures.b_2.a("/chatroom/chatroom_data_provider");
    substitute.eventProvider = (ICommonProvider) androidx.concurrent.futures.b_2.a("/chatroom/chatroom_event_provider");
  }
}
