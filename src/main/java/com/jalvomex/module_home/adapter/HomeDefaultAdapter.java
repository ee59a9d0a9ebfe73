/*
 * Shows a fixed number of rows that all display the same bundled image. The row count is set once,
 * in the constructor, by filling the list with blank MicUserViewModel entries. Only the size of
 * that list is read here.
 */
package com.jalvomex.module_home.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvomex.module_home.R;
import com.jalvomex.module_home.viewmodel.MicUserViewModel;

import java.util.ArrayList;

public class HomeDefaultAdapter extends RecyclerView.Adapter<HomeDefaultAdapter.ViewHolder> {

    public final ArrayList<MicUserViewModel> items = new ArrayList<>();

    /**
     * Any requested size below 3, including zero or a negative value, becomes 5. For example, 2
     * gives five rows while 4 gives four.
     */
    public HomeDefaultAdapter(int size) {
        if (size < 3) {
            size = 5;
        }
        for (int index = 0; index < size; index++) {
            items.add(new MicUserViewModel());
        }
    }

    @Override
    public final int getItemCount() {
        if (items != null) {
            return items.size();
        }
        return 0;
    }

    /**
     * Nothing is bound per position, because the image is set once when the view is created and
     * every row looks the same.
     */
    @Override
    public final void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    }

    @NonNull
    @Override
    public final ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // No layout params are set here, so the view's size depends on how the RecyclerView lays
        // out the child.
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setImageResource(R.mipmap.icon_chat_room_bone);
        return new ViewHolder(imageView);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(@NonNull ImageView itemView) {
            super(itemView);
        }
    }

}
