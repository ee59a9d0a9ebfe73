/*
 * Subscriber for any BaseBean response that ignores both success and failure, so the result has no
 * effect.
 */
package com.jalvomex.module_chatroom.model;

import com.welretra.lib_base.bean.BaseBean;

import app.network.ErrorCallbackObserver;

/**
 * 没有数据处理的回调
 */
public final class EmptyCallback extends ErrorCallbackObserver<BaseBean> {

    @Override
    public void onSuccess(BaseBean o) {
    }

    @Override
    public void onFailure(int code, String message) {

    }
}
