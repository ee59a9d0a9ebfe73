package com.welretra.lib_base.mvvm.model;

/**
 * Gets the data a model loaded, or why it could not.
 */
public interface IBaseModelListener<DATA> {
    void onLoadSuccess(BaseMvvmModel model, DATA data, PagingResult... results);

    void onLoadFail(BaseMvvmModel model, String errMsg, PagingResult... results);
}
