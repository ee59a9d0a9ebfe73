/*
 * Holds the room info dialog's views, set once through the constructor: the leaderboard list, the
 * top area, the texts for the room name, id and announcement, and leaderboardContainer, typed as a
 * TextView. With 0 local fields nothing here triggers a rebind.
 */
package com.jalvomex.module_chatroom.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of the layout that DialogRoomInfoDetaiBindingImpl binds, named as the screen reads them.
 */
public abstract class DialogRoomInfoDetaiBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView leaderboardList;
    @NonNull
    public final LinearLayout topArea;
    @NonNull
    public final TextView leaderboardContainer;
    @NonNull
    public final TextView announcementText;
    @NonNull
    public final TextView roomIdText;
    @NonNull
    public final TextView roomNameText;

    /**
     * Four TextView parameters share a type, so swapping, say, roomIdText and roomNameText would
     * still compile; only the order of the parameters keeps them apart.
     */
    protected DialogRoomInfoDetaiBinding(Object bindingComponent, View root,
            RecyclerView leaderboardList,
            LinearLayout topArea,
            TextView leaderboardContainer,
            TextView announcementText,
            TextView roomIdText,
            TextView roomNameText) {
        super(bindingComponent, root, 0);
        this.leaderboardList = leaderboardList;
        this.topArea = topArea;
        this.leaderboardContainer = leaderboardContainer;
        this.announcementText = announcementText;
        this.roomIdText = roomIdText;
        this.roomNameText = roomNameText;
    }
}
