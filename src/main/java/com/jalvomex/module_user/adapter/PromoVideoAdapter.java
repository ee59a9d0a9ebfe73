/*
 * A plain RecyclerView adapter over a list of promo videos. Each row inflates a player container,
 * a title and a PrepareView, and records its bound position so a tap on the container can ask
 * PromoFragment to play at that index. The list is kept as passed in and logged as JSON when the
 * adapter is built.
 */
package com.jalvomex.module_user.adapter;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvomex.module_user.R;
import com.jalvomex.module_user.bean.VideoBean;
import com.jalvomex.module_user.fragment.PromoFragment;
import com.welretra.lib_base.utils.JsonUtils;

import listener.PromoListener;
import xyz.doikki.videocontroller.component.PrepareView;

import java.util.List;

public class PromoVideoAdapter extends RecyclerView.Adapter {

    public final List<VideoBean.VideoContentBean> videos;

    /**
     * Must be set before holders are created for taps to be wired. It must also be a
     * PromoFragment, because onClick casts it to that type.
     */
    public PromoListener listener;

    public PromoVideoAdapter(List<VideoBean.VideoContentBean> datas){
        this.videos=datas;
        Log.d("视频", ""+ JsonUtils.gsonString(datas));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return videos!=null?videos.size():0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {

        VideoHolder holder1 =(VideoHolder) holder;
        VideoBean.VideoContentBean bean = videos.get(position);
        holder1.titleView.setText(bean.name);
        // Updated on every bind as holders are reused, so onClick always plays the row's current
        // index.
        holder1.position = position;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.user_item_promo_video,
                parent, false);
        return new VideoHolder(view);
    }

    /**
     * An inner class rather than a static one, so it reads the adapter's listener field.
     */
    public class VideoHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final PrepareView prepareView;
        public final FrameLayout playerContainer;
        public final TextView titleView;
        public int position;

        public VideoHolder(@NonNull View itemView) {
            super(itemView);

            playerContainer = itemView.findViewById(R.id.player_container);
            titleView = itemView.findViewById(R.id.tv_title);
            prepareView = itemView.findViewById(R.id.prepare_view);
            ImageView thumb = prepareView.findViewById(R.id.thumb);
            // Checked only once, when the holder is created. A listener set later does not add
            // click handling to holders that already exist.
            if(listener != null){
                playerContainer.setOnClickListener(this);
            }
            // Storing the holder as the tag lets code that has only the item view get back to this
            // holder through getTag.
            itemView.setTag(this);
        }

        @Override
        public void onClick(View v) {
            int i = v.getId();
            if (i == R.id.player_container) {
                // Passes the position recorded at bind time, so a tap on the third row calls
                // playAt(2).
                if (listener != null) ((PromoFragment) listener).playAt(position);

            }
        }
    }
}
