/*
 * Fills the @Autowired fields of a ChatRoomActivity passed to inject. roomId and roomType come
 * from the launching Intent's extras, and each provider field is looked up from ARouter by its
 * route path and cast to the field's declared type. The value a field already holds is the
 * default, so a missing extra leaves it unchanged. The target is cast straight to
 * ChatRoomActivity, so passing any other object throws ClassCastException.
 */
package com.jalvomex.module_chatroom.activity;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.jalvomex.lib_common.arouter.rtm.IRtmProviderListener;
import com.jalvomex.module_game.provider.GameDataProviderImpl;
import com.jalvomex.module_game.provider.GameEventProviderImpl;

import provider.ChatRoomDataProvider;
import provider.ChatRoomEventProvider;
import provider.ChatRoomRtmEventProvider;
import provider.RtmReceivedProvider;

public class ChatRoomActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = (SerializationService) ARouter.getInstance().navigation(SerializationService.class);
    ChatRoomActivity substitute = (ChatRoomActivity)target;
    // getExtras() is checked for null first because getString is then called on that Bundle;
    // getIntExtra below needs no such check, as it returns the supplied default when there are no
    // extras.
    substitute.roomId = substitute.getIntent().getExtras() == null ? substitute.roomId : substitute.getIntent().getExtras().getString("roomId", substitute.roomId);
    substitute.roomType = substitute.getIntent().getIntExtra("roomType", substitute.roomType);
    // Each route string here must match the name given in the @Autowired annotation on the
    // activity's field, and the object registered at that path must be castable to the field's
    // type.
    substitute.rtmInitProvider = (IRtmProviderListener) ARouter.getInstance().build("/chatroom/init_rtm_provider").navigation();
    substitute.rtmReceivedProvider = (RtmReceivedProvider) ARouter.getInstance().build("/chatroom/chatroom_rtm_received_provider").navigation();
    substitute.rtmEventProvider = (ChatRoomRtmEventProvider) ARouter.getInstance().build("/chatroom/chatroom_rtm_event_provider").navigation();
    substitute.chatRoomEventProvider = (ChatRoomEventProvider) ARouter.getInstance().build("/chatroom/chatroom_event_provider").navigation();
    substitute.chatRoomDataProvider = (ChatRoomDataProvider) ARouter.getInstance().build("/chatroom/chatroom_data_provider").navigation();
    substitute.gameEventProvider = (GameEventProviderImpl) ARouter.getInstance().build("/game/game_event_provider").navigation();
    substitute.gameDataProvider = (GameDataProviderImpl) ARouter.getInstance().build("/game/game_data_provider").navigation();
  }
}
