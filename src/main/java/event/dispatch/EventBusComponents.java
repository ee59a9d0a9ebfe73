/*
 * Pairs a logger with an executor, and at class load picks a shared Android implementation when
 * one can be built.
 */
package event.dispatch;

import app.util.MiscUtils;

import posting.Poster;

import logging.Logger;

import java.lang.reflect.InvocationTargetException;

import org.greenrobot.eventbus.android.AndroidComponentsImpl;

/**
 * Components for EventBus usage.
 */
public abstract class EventBusComponents {

    public static final EventBusComponents androidComponents;

    static {
        // Looper is found by reflection, so the class loads without Android. A missing class or
        // method, or a null main looper, leaves androidComponents null.
        EventBusComponents components = null;
        boolean available = false;
        try {
            Class<?> looperClass = Class.forName("android.os.Looper");
            Object mainLooper = looperClass.getDeclaredMethod("getMainLooper").invoke(null);
            int value = mainLooper != null ? 1 : 0;
            available = value != 0;
        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException
                | InvocationTargetException e) {
            available = false;
        }

        if (available) {
            try {
                // Any failure to construct or cast AndroidComponentsImpl is caught as Throwable
                // and also gives null, so callers must check for null.
                components = (EventBusComponents) AndroidComponentsImpl.class.getConstructor().newInstance();
            } catch (Throwable e) {
                components = null;
            }
        }
        androidComponents = components;
    }

    public final Logger logger;
    public final MiscUtils executor;

    /**
     * The Poster argument is assigned to the Logger field.
     */
    public EventBusComponents(Poster logger, MiscUtils executor) {
        this.logger = logger;
        this.executor = executor;
    }
}
