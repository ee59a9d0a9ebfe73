/*
 * Shows the top online users as avatars and decorates the first three with ranked crowns and
 * frames. The rank comes from each item's current position in the adapter data, not from a field
 * of the item.
 */
package com.jalvomex.module_chatroom.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvomex.lib_common.viewmodel.chatroom.RoomOnlineUserViewModel;
import com.jalvomex.module_chatroom.R;
import com.makeramen.roundedimageview.RoundedImageView;

import app.image.ImageLoader;

public class OnlineListTopAdapter extends BaseQuickAdapter {
    public OnlineListTopAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, Object o) {
        RoomOnlineUserViewModel item = (RoomOnlineUserViewModel) o;
        RoundedImageView imageView = (RoundedImageView)holder.getView(R.id.online_user_avatar);
        ImageLoader.loadAvatarUrl(getContext(), item.headUrl, imageView);
        // getItemPosition looks the item up in the data. Positions 0, 1 and 2 get the gold, silver
        // and copper crown and frame images, and a row at position 5, for example, takes the else
        // branch.
        if (getItemPosition(item) < 3) {
            switch (getItemPosition(item)) {
                case 0:
                    holder.setImageResource(R.id.online_user_avatar_crown, R.mipmap.icon_crown_gold);
                    holder.setImageResource(R.id.online_user_avatar_frame, R.mipmap.icon_avatar_frame_gold);
                    break;
                case 1:
                    holder.setImageResource(R.id.online_user_avatar_crown, R.mipmap.icon_crown_silver);
                    holder.setImageResource(R.id.online_user_avatar_frame, R.mipmap.icon_avatar_frame_silver);
                    break;
                case 2:
                    holder.setImageResource(R.id.online_user_avatar_crown, R.mipmap.icon_crown_copper);
                    holder.setImageResource(R.id.online_user_avatar_frame, R.mipmap.icon_avatar_frame_copper);
                    break;
            }
            // Shown after the images are set, since a recycled holder may have hidden them for a
            // lower-ranked row.
            holder.setVisible(R.id.online_user_avatar_crown, true);
            holder.setVisible(R.id.online_user_avatar_frame, true);
        } else {
            // Rows from position 3 on hide both decorations, so they don't keep a recycled
            // top-three look.
            holder.setVisible(R.id.online_user_avatar_crown, false);
            holder.setVisible(R.id.online_user_avatar_frame, false);
        }

    }
}
