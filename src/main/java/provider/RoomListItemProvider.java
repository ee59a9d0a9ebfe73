/*
 * Binds a room card of the home feed, the items of type 1. Each bind loads the cover image by URL
 * and sets the room name and tag text. It then fills two horizontal lists, one with the label
 * images and one with the room's users, each with a new layout manager and adapter. The fragment's
 * action listener is taken at construction and kept for the card.
 */
package provider;

import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvomex.module_home.R;
import com.jalvomex.module_home.adapter.HomeLabelAdapter;
import com.jalvomex.module_home.adapter.HomeRoomAdapter;
import com.jalvomex.module_home.fragment.HomeFragment;
import com.jalvomex.module_home.viewmodel.HomeItemViewModel;

import app.image.ImageLoader;

/**
 * A room card of the home feed (item type 1): cover, name, tag, labels and the users in the room.
 */
public class RoomListItemProvider extends BaseItemProvider<HomeItemViewModel> {

    /**
     * Handed in by the home fragment and kept final, so one provider instance serves every room
     * card with the same listener.
     */
    public final HomeFragment.RoomActionListener clickListener;

    public RoomListItemProvider(HomeFragment.RoomActionListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_layout_room_view;
    }

    @Override
    public void convert(BaseViewHolder holder, HomeItemViewModel item) {
        // The image is loaded asynchronously into the cover view of this holder.
        ImageLoader.loadImageUrl(getContext(), item.backgroundUrl, (ImageView) holder.getView(R.id.room_cover_view));
        holder.setText(R.id.tvRoomName, item.roomName);
        holder.setText(R.id.tvRoomType, item.tagName);
        RecyclerView labels = holder.getView(R.id.recycler_room_label_view);
        labels.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        // A fresh label adapter per bind keeps a recycled card from showing the previous room's
        // labels.
        HomeLabelAdapter labelAdapter = new HomeLabelAdapter(R.layout.item_room_label_view);
        labelAdapter.setList(item.labelUrl);
        labels.setAdapter(labelAdapter);
        RecyclerView avatars = holder.getView(R.id.recycler_avatar_view);
        avatars.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        // HomeRoomAdapter gets the whole item rather than a list, so it reads the users from the
        // item itself.
        avatars.setAdapter(new HomeRoomAdapter(item));
    }
}
