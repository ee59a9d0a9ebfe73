/*
 * Binds each seat entry to a head view in a game room. It loads the avatar with a default
 * placeholder and falls back to a default or closed-seat background when there is no avatar URL.
 * It then drives a mute icon and a ripple pulse from the two mute checks and playWaveEffect. Each
 * position is its own view type, so a holder is never reused for a different position.
 */
package com.jalvomex.module_game.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gauravbhola.ripplepulsebackground.RipplePulseLayout;
import com.jalvomex.lib_common.bean.room.MicPointCacheBean;
import com.jalvomex.module_game.R;

import app.image.ImageLoader;

public class GameRoomHeadListAdapter extends BaseQuickAdapter {
    public GameRoomHeadListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public final void convert(BaseViewHolder holder, Object o) {

        MicPointCacheBean bean = (MicPointCacheBean) o;
        RipplePulseLayout layout_ripple_pulse = holder.getView(R.id.layout_ripple_pulse);
        // The placeholder shows while loading; the background set below covers an entry with no
        // URL at all.
        ImageLoader.loadImageWithPlaceholder(getContext(), bean.avatarUrl, (ImageView) holder.getView(R.id.rounded_head), R.mipmap.icon_game_default_ma);

        // Without an avatar, show the default or the locked seat image
        if (bean.avatarUrl == null || bean.avatarUrl.isEmpty()){
            // isLocked of 0 gets the default image, and any other value gets the closed-seat
            // image.
            if (bean.isLocked == 0){
                holder.getView(R.id.rounded_head).setBackgroundResource(R.mipmap.icon_game_default_ma);
            }else {
                holder.getView(R.id.rounded_head).setBackgroundResource(R.mipmap.wheat_close_icon);
            }
        }

        // isMute > 0 and a local mute both show the mute icon and stop the ripple. Otherwise
        // the ripple is started or stopped according to playWaveEffect.
        if (bean.isMute > 0) {
            holder.getView(R.id.mute_head).setVisibility(View.VISIBLE);
            layout_ripple_pulse.stopRippleAnimation();
        } else if (bean.isLocalMuted()) {
            holder.getView(R.id.mute_head).setVisibility(View.VISIBLE);
            layout_ripple_pulse.stopRippleAnimation();
        } else {
            holder.getView(R.id.mute_head).setVisibility(View.GONE);
            if (bean.playWaveEffect) {
                layout_ripple_pulse.startRippleAnimation();
            } else {
                layout_ripple_pulse.stopRippleAnimation();
            }
        }
    }

    @Override
    public final int getItemViewType(int position) {
        // Returning the position gives every row a distinct view type, so, for example, the holder
        // built for position 0 is never rebound to position 1.
        return position;
    }
}
