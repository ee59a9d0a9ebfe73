package com.jalvomex.module_auth.provider;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalvomex.lib_common.arouter.ICommonProvider;

import listener.ProviderListener;

/**
 * The country picker's provider for other modules: it keeps the listener a screen hands it.
 */
@Route(path = "/auth/country_picker_provider")
public final class CountryPickerProvider implements ICommonProvider<ProviderListener> {

    private ProviderListener listener;

    @Override
    public void init(Context context) {
    }

    @Override
    public void setListener(ProviderListener listener) {
        this.listener = listener;
    }

    @Override
    public ProviderListener getListener() {
        return listener;
    }
}
