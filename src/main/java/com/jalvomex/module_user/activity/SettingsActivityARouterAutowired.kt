package com.jalvomex.module_user.activity

import android.support.v4.media.f
import androidx.concurrent.futures.b_2
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.jalvomex.lib_common.arouter.rtm.IRtmProviderListener

class `SettingsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService =
            f.b(SerializationService::class.java) as SerializationService?
        val instance = target as SettingsActivity

        instance.rtmProviderListener = b_2.a("/chatroom/init_rtm_provider") as IRtmProviderListener?

    }
}
