/*
 * View binding for the create chat room screen. It holds direct references to the root relative
 * layout and seven child views, all marked non-null, and returns that layout as its root. Unlike
 * the data binding classes beside it, it keeps no dirty flags and never rebinds, so it only passes
 * views through.
 */
package com.jalvomex.module_chatroom.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalvomex.lib_common.view.CommonLoadingView;
import com.jalvomex.lib_common.view.RoomCoverLayout;

public final class ActivityCreateChatroomBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final EditText editText;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final View divider;
    @NonNull
    public final CommonLoadingView loadingView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RoomCoverLayout roomCoverLayout;
    @NonNull
    public final TextView textView;

    /**
     * Stores each given view without checking it; the NonNull annotations are only hints, so a
     * null argument comes back out of the field.
     */
    public ActivityCreateChatroomBinding(@NonNull RelativeLayout rootLayout,
                                          @NonNull EditText editText, @NonNull ImageView imageView,
                                          @NonNull View divider, @NonNull CommonLoadingView loadingView, @NonNull RecyclerView recyclerView,
                                          @NonNull RoomCoverLayout roomCoverLayout, @NonNull TextView textView) {
        this.rootLayout = rootLayout;
        this.editText = editText;
        this.imageView = imageView;
        this.divider = divider;
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
        this.roomCoverLayout = roomCoverLayout;
        this.textView = textView;
    }

    /**
     * Meets the ViewBinding contract by returning the same relative layout that was given to the
     * constructor, not a new view.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

}
