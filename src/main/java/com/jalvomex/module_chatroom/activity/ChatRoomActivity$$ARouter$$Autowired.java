package com.jalvomex.module_chatroom.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.jalvomex.lib_common.arouter.rtm.IRtmProviderListener;
import com.jalvomex.module_game.provider.GameDataProviderImpl;
import com.jalvomex.module_game.provider.GameEventProviderImpl;

import chatprovider.ChatRoomDataProvider;
import chatprovider.ChatRoomEventProvider;
import chatprovider.ChatRoomRtmEventProvider;
import chatprovider.RtmReceivedProvider;

public class ChatRoomActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = (SerializationService) android.support.v4.media.f.b(SerializationService.class);
    ChatRoomActivity substitute = (ChatRoomActivity)target;
    substitute.roomId = substitute.getIntent().getExtras() == null ? substitute.roomId : substitute.getIntent().getExtras().getString("roomId", substitute.roomId);
    substitute.roomType = substitute.getIntent().getIntExtra("roomType", substitute.roomType);
    substitute.rtmInitProvider = (IRtmProviderListener) androidx.concurrent.futures.b_2.a("/chatroom/init_rtm_provider");
    substitute.rtmReceivedProvider = (RtmReceivedProvider) androidx.concurrent.futures.b_2.a("/chatroom/chatroom_rtm_received_provider");
    substitute.rtmEventProvider = (ChatRoomRtmEventProvider) androidx.concurrent.futures.b_2.a("/chatroom/chatroom_rtm_event_provider");
    substitute.chatRoomEventProvider = (ChatRoomEventProvider) androidx.concurrent.futures.b_2.a("/chatroom/chatroom_event_provider");
    substitute.chatRoomDataProvider = (ChatRoomDataProvider) androidx.concurrent.futures.b_2.a("/chatroom/chatroom_data_provider");
    substitute.gameEventProvider = (GameEventProviderImpl) androidx.concurrent.futures.b_2.a("/game/game_event_provider");
    substitute.gameDataProvider = (GameDataProviderImpl) androidx.concurrent.futures.b_2.a("/game/game_data_provider");
  }
}
