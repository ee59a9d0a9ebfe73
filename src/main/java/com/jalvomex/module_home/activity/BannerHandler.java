/*
 * Handler bound to the given looper that, on any message, wraps its stored banner bean in an
 * "ENTER_BANNER" event and posts it through EventBusUtil. The message's number and contents are
 * never read.
 */
package com.jalvomex.module_home.activity;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.jalvomex.lib_common.viewmodel.HomeBannerBean;
import com.welretra.lib_base.eventbus.Event;
import com.welretra.lib_base.eventbus.EventBusUtil;

public final class BannerHandler extends Handler {

    private final HomeBannerBean bean;

    public BannerHandler(Looper mainLooper, HomeBannerBean bean) {
        super(mainLooper);
        this.bean = bean;
    }


    @Override
    public void handleMessage(@NonNull Message msg) {
        Event<HomeBannerBean> event = new Event<>("ENTER_BANNER", bean);
        EventBusUtil.sendEvent(event);
    }
}
