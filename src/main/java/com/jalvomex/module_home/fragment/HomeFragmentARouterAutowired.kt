package com.jalvomex.module_home.fragment

import android.support.v4.media.f
import androidx.concurrent.futures.b_2
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.jalvomex.lib_common.arouter.game.IGameEventProvider

class `HomeFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = f.b(SerializationService::class.java)
        val substitute = target as HomeFragment
        substitute.gameEventProvider = b_2.a("/game/game_event_provider") as IGameEventProvider?
    }
}
