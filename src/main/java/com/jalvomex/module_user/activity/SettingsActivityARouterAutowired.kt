/*
 * Injects SettingsActivity's rtmProviderListener by building an ARouter navigation to
 * /chatroom/init_rtm_provider and casting the result. The SerializationService lookup is stored
 * but never used for this field.
 */
package com.jalvomex.module_user.activity

import com.alibaba.android.arouter.launcher.ARouter

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.jalvomex.lib_common.arouter.rtm.IRtmProviderListener

class `SettingsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java) as SerializationService?
        val instance = target as SettingsActivity

        // A null navigation result leaves the field null. A provider of any other type throws
        // ClassCastException.
        instance.rtmProviderListener = ARouter.getInstance().build("/chatroom/init_rtm_provider").navigation() as IRtmProviderListener?

    }
}
