/*
 * Fills HomeFragment's gameEventProvider when inject is called, by navigating ARouter to the
 * "/game/game_event_provider" route and casting the result; it looks up ARouter's
 * SerializationService first.
 */
package com.jalvomex.module_home.fragment

import com.alibaba.android.arouter.launcher.ARouter

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.jalvomex.lib_common.arouter.game.IGameEventProvider

class `HomeFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // target must be a HomeFragment; any other value, null included, makes this cast throw.
        val substitute = target as HomeFragment
        substitute.gameEventProvider = ARouter.getInstance().build("/game/game_event_provider").navigation() as IGameEventProvider?
    }
}
