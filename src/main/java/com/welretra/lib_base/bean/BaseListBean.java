package com.welretra.lib_base.bean;

import java.util.List;

/** A reply whose result is a list. */
public class BaseListBean<T> extends BaseBean<List<T>> {
    public BaseListBean(int code, String message) {
        super(code, message);
    }
}
