/*
 * Shows the avatars of the users in one room item, one HomeRoomAvatarView per entry in its
 * userInfoList. Before binding an entry, the adapter writes position flags onto that user object,
 * so the view can style the first, last or only avatar. The flags are written onto the shared list
 * elements themselves.
 */
package com.jalvomex.module_home.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvomex.module_home.view.HomeRoomAvatarView;
import com.jalvomex.module_home.viewmodel.HomeItemViewModel;
import com.welretra.lib_base.view.recyclerview.CustomViewHolder;

public class HomeRoomAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final HomeItemViewModel roomItem;

    public HomeRoomAdapter(HomeItemViewModel roomItem) {
        this.roomItem = roomItem;
    }

    @Override
    public final int getItemCount() {
        // A null room item or a null user list yields zero rows, so onBindViewHolder is never
        // called for such a room.
        if (roomItem != null && roomItem.userInfoList != null) {
            return roomItem.userInfoList.size();
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder always returns a CustomViewHolder.
        CustomViewHolder itemHolder = (CustomViewHolder) holder;
        HomeItemViewModel item = roomItem;
        // Example with three users: position 0 gets isStart, position 2 gets isEnd and each gets
        // listStatus 0. With one user, position 0 gets isStart, isEnd and listStatus 1. These
        // flags are only ever set to true here.
        if (item.userInfoList.size() - 1 == position) {
            item.userInfoList.get(position).isEnd = true;
        }
        if (position == 0) {
            item.userInfoList.get(position).isStart = true;
        }
        // listStatus 1 marks a single-user list
        if (item.userInfoList.size() == 1) {
            item.userInfoList.get(position).listStatus = 1;
        } else {
            item.userInfoList.get(position).listStatus = 0;
        }
        itemHolder.bind(item.userInfoList.get(position));
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        HomeRoomAvatarView avatarView = new HomeRoomAvatarView(parent.getContext());
        return new CustomViewHolder(avatarView);
    }
}
