package com.welretra.lib_base.mvvm.model;

/**
 * The answer to one request of the ApiClient stack (see observer.RequestObserver).
 */
public interface MvvmDataObserver {
    void onSuccess(Object data, boolean isFromCache);

    void onFailure(int code, String errorMsg);
}
