/*
 * Response type whose result is a single BasePageContentBean page holding items of type T.
 */
package com.welretra.lib_base.bean;

public class BasePagingBean<T> extends BaseBean<BasePageContentBean<T>> {
    public BasePagingBean(int code, String message) {
        super(code, message);
    }
}
