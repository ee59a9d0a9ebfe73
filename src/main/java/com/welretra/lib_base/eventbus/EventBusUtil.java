/*
 * Guards registration on the default EventBus so that two calls are skipped: a second register,
 * which the bus rejects with an exception, and an unregister of an unknown object. Posting goes
 * straight to the bus.
 */
package com.welretra.lib_base.eventbus;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's calls into the default EventBus.
 */
public final class EventBusUtil {
    private EventBusUtil() {
    }

    public static void register(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void unregister(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    public static void sendEvent(Event<?> event) {
        EventBus.getDefault().post(event);
    }
}
