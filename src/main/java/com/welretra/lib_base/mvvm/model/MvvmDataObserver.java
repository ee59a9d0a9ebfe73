package com.welretra.lib_base.mvvm.model;

/**
 * The answer to one request of the ApiClient stack (see observer.RequestObserver), of type T.
 */
public interface MvvmDataObserver<T> {
    void onSuccess(T data, boolean isFromCache);

    void onFailure(int code, String errorMsg);
}
