/*
 * Fills the provider field of a ClickedSongsListFragment by building the route path and casting
 * what ARouter's navigation returns.
 */
package com.jalvomex.module_chatroom.ktv.ui;

import com.alibaba.android.arouter.launcher.ARouter;


import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import provider.ChatRoomRtmEventProvider;

public class ClickedSongsListFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = (SerializationService) ARouter.getInstance().navigation(SerializationService.class);
    ClickedSongsListFragment substitute = (ClickedSongsListFragment)target;
    // The route string matches the field's @Autowired name, and the cast requires that route to
    // resolve to a ChatRoomRtmEventProvider.
    substitute.mChatRoomRtmEventProvider = (ChatRoomRtmEventProvider) ARouter.getInstance().build("/chatroom/chatroom_rtm_event_provider").navigation();
  }
}
