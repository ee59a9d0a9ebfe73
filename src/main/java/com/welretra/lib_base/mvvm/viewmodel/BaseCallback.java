package com.welretra.lib_base.mvvm.viewmodel;

/**
 * The answer to a view model's request: the reply, or the failure's message.
 */
public interface BaseCallback {
    void onSuccess(Object data, Boolean enable);

    void onError(String msg);
}
