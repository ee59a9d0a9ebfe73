/*
 * Fills a GameRoomFragment's provider fields through ARouter. inject receives the fragment, casts
 * it, and looks up each field's provider by its route path. The four chatroom providers are taken
 * as ICommonProvider, while the two game providers are cast to their implementation classes, so a
 * route registered to another type throws ClassCastException here.
 */
package com.jalvomex.module_game;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.jalvomex.lib_common.arouter.ICommonProvider;
import com.jalvomex.module_game.provider.GameDataProviderImpl;
import com.jalvomex.module_game.provider.GameEventProviderImpl;

public class GameRoomFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = (SerializationService) ARouter.getInstance().navigation(SerializationService.class);
    GameRoomFragment substitute = (GameRoomFragment)target;
    // Each navigation() without a context resolves the provider for its path. These fields must be
    // set before the fragment reads them, for example gameEventProvider in ClosePageRunnable.
    substitute.rtmReceivedProvider = (ICommonProvider) ARouter.getInstance().build("/chatroom/chatroom_rtm_received_provider").navigation();
    substitute.rtmEventProvider = (ICommonProvider) ARouter.getInstance().build("/chatroom/chatroom_rtm_event_provider").navigation();
    substitute.chatRoomEventProvider = (ICommonProvider) ARouter.getInstance().build("/chatroom/chatroom_event_provider").navigation();
    substitute.chatRoomDataProvider = (ICommonProvider) ARouter.getInstance().build("/chatroom/chatroom_data_provider").navigation();
    substitute.gameEventProvider = (GameEventProviderImpl) ARouter.getInstance().build("/game/game_event_provider").navigation();
    substitute.gameDataProvider = (GameDataProviderImpl) ARouter.getInstance().build("/game/game_data_provider").navigation();
  }
}
