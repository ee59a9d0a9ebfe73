package com.welretra.lib_base.eventbus;

/**
 * An event on the app's EventBus: a code that names it and the data it carries.
 */
public class Event<T> {
    private final String code;
    private final T data;

    public Event(String code, T data) {
        this.code = code;
        this.data = data;
    }

    public String getCode() {
        return code;
    }

    public T getData() {
        return data;
    }
}
