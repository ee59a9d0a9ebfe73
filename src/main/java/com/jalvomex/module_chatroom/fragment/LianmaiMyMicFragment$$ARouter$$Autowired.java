/*
 * Fills LianmaiMyMicFragment's injected field when ARouter.inject runs on it: the event provider
 * is looked up by route path and assigned directly.
 */
package com.jalvomex.module_chatroom.fragment;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import provider.ChatRoomEventProvider;

public class LianmaiMyMicFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = (SerializationService) ARouter.getInstance().navigation(SerializationService.class);
    LianmaiMyMicFragment substitute = (LianmaiMyMicFragment)target;
    // The path must match the name in the field's @Autowired annotation, or the field is left
    // unfilled.
    substitute.chatRoomEventProvider = (ChatRoomEventProvider) ARouter.getInstance().build("/chatroom/chatroom_event_provider").navigation();
  }
}
