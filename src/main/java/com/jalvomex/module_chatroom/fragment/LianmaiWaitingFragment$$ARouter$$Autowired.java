package com.jalvomex.module_chatroom.fragment;

import android.support.v4.media.f;
import androidx.concurrent.futures.b_2;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import app.provider.ChatRoomEventProvider;

/**
 * Router injector for LianmaiWaitingFragment. inject assigns eventProvider from the
 * "/chatroom/chatroom_event_provider" route, the same path as the field's annotation.
 */
public class LianmaiWaitingFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = (SerializationService) f.b(SerializationService.class);
    LianmaiWaitingFragment substitute = (LianmaiWaitingFragment)target;
    substitute.eventProvider = (ChatRoomEventProvider) b_2.a("/chatroom/chatroom_event_provider");
  }
}
