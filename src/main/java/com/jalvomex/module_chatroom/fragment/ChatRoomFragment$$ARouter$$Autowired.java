/*
 * Fills the four provider fields of a ChatRoomFragment by looking each one up in ARouter by its
 * route path. The argument to inject must be a ChatRoomFragment, or the cast throws a
 * ClassCastException.
 */
package com.jalvomex.module_chatroom.fragment;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.jalvomex.lib_common.arouter.ICommonProvider;

import provider.ChatRoomDataProvider;

public class ChatRoomFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = (SerializationService) ARouter.getInstance().navigation(SerializationService.class);
    ChatRoomFragment substitute = (ChatRoomFragment)target;
    // Each path matches the name in that field's @Autowired annotation. The navigation result is
    // cast to the field's type, so a provider registered under the path with any other type fails
    // here with a ClassCastException.
    substitute.rtmReceivedProvider = (ICommonProvider) ARouter.getInstance().build("/chatroom/chatroom_rtm_received_provider").navigation();
    substitute.rtmEventProvider = (ICommonProvider) ARouter.getInstance().build("/chatroom/chatroom_rtm_event_provider").navigation();
    substitute.dataProvider = (ChatRoomDataProvider) ARouter.getInstance().build("/chatroom/chatroom_data_provider").navigation();
    substitute.eventProvider = (ICommonProvider) ARouter.getInstance().build("/chatroom/chatroom_event_provider").navigation();
  }
}
