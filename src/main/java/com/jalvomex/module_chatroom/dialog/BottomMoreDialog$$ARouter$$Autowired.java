/*
 * Fills BottomMoreDialog's eventProvider by asking ARouter for the object at
 * "/chatroom/chatroom_event_provider", the same path named in that field's @Autowired annotation;
 * BottomMoreDialog's constructors start this through ARouter.inject.
 */
package com.jalvomex.module_chatroom.dialog;

import com.alibaba.android.arouter.launcher.ARouter;



import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import provider.ChatRoomEventProvider;

public class BottomMoreDialog$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = (SerializationService) ARouter.getInstance().navigation(SerializationService.class);
    BottomMoreDialog substitute = (BottomMoreDialog)target;
    substitute.eventProvider = (ChatRoomEventProvider) ARouter.getInstance().build("/chatroom/chatroom_event_provider").navigation();
  }
}
