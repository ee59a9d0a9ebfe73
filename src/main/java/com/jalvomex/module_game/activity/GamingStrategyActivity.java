/*
 * Routed screen that takes a game id and a web URL as injected extras and, once its view is
 * created, shows the fragment routed at /game/game_strategy with both values handed on.
 */
package com.jalvomex.module_game.activity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalvomex.lib_common.activity.BaseToolBarActivity;

@Route(path = "/game/game_strategy_page")
public class GamingStrategyActivity extends BaseToolBarActivity {


    @Autowired
    public String webUrl;
    @Autowired
    public String gameId;

    @Override
    public final boolean isBindARouterInjectServices() {
        return true;
    }

    @Override
    public final void onViewCreated() {
        replaceFragment(getFragment("/game/game_strategy", "gameId", gameId, "webUrl", webUrl));
    }
}
