/*
 * Declares an ARouter provider that stores and returns a listener of a ProviderListener subtype.
 */
package com.jalvomex.lib_common.arouter;

import com.alibaba.android.arouter.facade.template.IProvider;

import listener.ProviderListener;

public interface ICommonProvider<T extends ProviderListener> extends IProvider {

    void setListener(T listener);

    T getListener();
}
