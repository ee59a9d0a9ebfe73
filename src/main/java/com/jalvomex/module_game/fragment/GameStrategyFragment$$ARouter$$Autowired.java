/*
 * ARouter injector that copies the webUrl and gameId route arguments into a GameStrategyFragment.
 * When a key is absent, the field keeps its current value.
 */
package com.jalvomex.module_game.fragment;

import com.alibaba.android.arouter.launcher.ARouter;


import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class GameStrategyFragment$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = (SerializationService) ARouter.getInstance().navigation(SerializationService.class);
        GameStrategyFragment substitute = (GameStrategyFragment)target;
        // The fragment must have an arguments bundle, because getArguments is used directly
        // without a null check.
        substitute.webUrl = substitute.getArguments().getString("webUrl", substitute.webUrl);
        substitute.gameId = substitute.getArguments().getString("gameId", substitute.gameId);
    }
}
