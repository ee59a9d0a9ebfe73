/*
 * Fills DeleteAccountAgreementActivity's webUrl and title from the extras of its launching intent.
 * inject first looks up ARouter's SerializationService and then casts the object to the activity,
 * so passing any other type throws ClassCastException.
 */
package com.jalvomex.module_user.activity

import com.alibaba.android.arouter.launcher.ARouter

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

class `DeleteAccountAgreementActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        ) as SerializationService
        val substitute: com.jalvomex.module_user.activity.DeleteAccountAgreementActivity =
            `object` as com.jalvomex.module_user.activity.DeleteAccountAgreementActivity
        // A field keeps its current value when there are no extras. getString with a default also
        // returns the current value when the key is missing or maps to null.
        substitute.webUrl =
            if (substitute.getIntent().getExtras() == null) substitute.webUrl else substitute.getIntent()
                .getExtras()!!.getString("webUrl", substitute.webUrl)
        substitute.title =
            if (substitute.getIntent().getExtras() == null) substitute.title else substitute.getIntent()
                .getExtras()!!.getString("title", substitute.title)
    }
}
