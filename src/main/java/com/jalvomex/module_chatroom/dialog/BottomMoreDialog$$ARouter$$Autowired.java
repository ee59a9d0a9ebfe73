package com.jalvomex.module_chatroom.dialog;

import android.support.v4.media.f;

import androidx.concurrent.futures.b_2;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import provider.ChatRoomEventProvider;

public class BottomMoreDialog$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = (SerializationService) f.b(SerializationService.class);
    BottomMoreDialog substitute = (BottomMoreDialog)target;
    substitute.eventProvider = (ChatRoomEventProvider) b_2.a("/chatroom/chatroom_event_provider");
  }
}
