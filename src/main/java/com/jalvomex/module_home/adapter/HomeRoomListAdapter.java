package com.jalvomex.module_home.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.jalvomex.module_home.fragment.HomeFragment;
import com.jalvomex.module_home.viewmodel.HomeItemViewModel;

import java.util.List;

import provider.RoomAvatarProvider;
import provider.RoomEmptyProvider;
import provider.RoomFooterProvider;
import provider.RoomHeaderProvider;
import provider.RoomListItemProvider;

/**
 * Renders the home room list as a mix of header, room item, avatar, footer and empty rows, each
 * handled by its own provider. Each row is routed to a provider by the model's itemType. The room
 * action listener reaches only the room item provider, so only those rows report room actions.
 */
public class HomeRoomListAdapter extends BaseProviderMultiAdapter<HomeItemViewModel> {

    public HomeRoomListAdapter(HomeFragment.RoomActionListener clickListener) {
        addItemProvider(new RoomHeaderProvider());
        addItemProvider(new RoomListItemProvider(clickListener));
        addItemProvider(new RoomAvatarProvider());
        addItemProvider(new RoomFooterProvider());
        addItemProvider(new RoomEmptyProvider());
    }

    @Override
    public final int getItemType(@NonNull List<? extends HomeItemViewModel> data, int position) {
        return data.get(position).itemType;
    }

}
