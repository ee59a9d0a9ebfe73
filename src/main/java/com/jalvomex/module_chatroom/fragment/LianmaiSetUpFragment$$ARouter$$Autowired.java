/*
 * ARouter injector for LianmaiSetUpFragment, run when the fragment's onCreate calls
 * ARouter.getInstance().inject(this). It looks up the ChatRoomEventProvider registered at
 * "/chatroom/chatroom_event_provider" and stores it in the fragment's eventProvider field, which
 * the avatar tap handler later uses.
 */
package com.jalvomex.module_chatroom.fragment;

import com.alibaba.android.arouter.launcher.ARouter;


import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import provider.ChatRoomEventProvider;

public class LianmaiSetUpFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = (SerializationService) ARouter.getInstance().navigation(SerializationService.class);
    LianmaiSetUpFragment substitute = (LianmaiSetUpFragment)target;
    substitute.eventProvider = (ChatRoomEventProvider) ARouter.getInstance().build("/chatroom/chatroom_event_provider").navigation();
  }
}
