/*
 * Lifecycle adapter that forwards ON_START events to onMoveToForeground on the BaseApplication it
 * was built with, and ignores any-event calls and every other event.
 */
package com.welretra.lib_base;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * 自动调用 com.welretra.lib_base.BaseApplication#onMoveToForeground() 方法
 */
public class BaseApplication_LifecycleAdapter implements GeneratedAdapter {

    public final BaseApplication mReceiver;

    public BaseApplication_LifecycleAdapter(BaseApplication receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public final void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (!hasLogger || logger.approveCall("onMoveToForeground", 1)) {
                mReceiver.onMoveToForeground();
            }
        }
    }
}
