package com.jalvomex.module_chatroom.ktv.ui;

import android.support.v4.media.f;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import androidx.concurrent.futures.b_2;
import rtm.ChatRoomRtmEventProvider;

public class ClickedSongsListFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = (SerializationService) f.b(SerializationService.class);
    ClickedSongsListFragment substitute = (ClickedSongsListFragment)target;
    // The route path here must stay identical to the one in the field's @Autowired annotation.
    substitute.mChatRoomRtmEventProvider = (ChatRoomRtmEventProvider) b_2.a("/chatroom/chatroom_rtm_event_provider");
  }
}
