/*
 * Renders a horizontal list of HomeItemViewModel rows through two registered providers, one for
 * banners and one for items. Each row is routed to a provider by the itemType stored on its model.
 */
package com.jalvomex.module_home.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.jalvomex.module_home.viewmodel.HomeItemViewModel;

import java.util.List;

import provider.HorizontalBannerProvider;
import provider.HorizontalItemProvider;

public class HomeHorizontalListAdapter extends BaseProviderMultiAdapter<HomeItemViewModel> {

    public HomeHorizontalListAdapter() {
        addItemProvider(new HorizontalBannerProvider());
        addItemProvider(new HorizontalItemProvider());
    }

    @Override
    public final int getItemType(@NonNull List<? extends HomeItemViewModel> data, int position) {
        return data.get(position).itemType;
    }

}
