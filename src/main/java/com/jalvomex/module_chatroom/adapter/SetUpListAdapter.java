/*
 * Binds each microphone seat in the seat management list from a MikeEntityListBean and shows
 * either the occupant or an empty seat. An occupied seat shows the avatar, a static or SVGA
 * animated frame, and a mute state. An empty seat shows a sofa image and a lock state. Taps on the
 * avatar, lock, manage and mute icons reach the host through the adapter's child click listener.
 */
package com.jalvomex.module_chatroom.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvomex.lib_common.bean.room.MikeEntityListBean;
import com.jalvomex.module_chatroom.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.welretra.lib_base.utils.GamfunUtils;
import com.opensource.svgaplayer.SVGAImageView;

import app.image.ImageLoader;

public class SetUpListAdapter extends BaseQuickAdapter {

    public SetUpListAdapter(int layoutResId) {
        super(layoutResId);
        addChildClickViewIds(R.id.rounded_head_layout);
        addChildClickViewIds(R.id.iv_lock_status);
        addChildClickViewIds(R.id.iv_mic_manage);
        addChildClickViewIds(R.id.iv_mic_status);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, Object o) {
        MikeEntityListBean bean = (MikeEntityListBean) o;
        RoundedImageView head = holder.getView(R.id.rounded_head);
        RoundedImageView headFrame = holder.getView(R.id.head_frame);
        SVGAImageView svgaImageView = holder.getView(R.id.svgaFrame);
        ImageView lockImage = holder.getView(R.id.iv_lock_status);
        ImageView muteImage = holder.getView(R.id.iv_mic_status);
        ImageView manage = holder.getView(R.id.iv_mic_manage);
        // The mute icon is shown in both seat states; only its image changes below.
        muteImage.setVisibility(View.VISIBLE);
        TextView paiwei = holder.getView(R.id.tv_rank);
        paiwei.setText(bean.mikeId);
        // The manage icon is hidden but keeps its space when the seat belongs to the current user.
        // The empty-seat branch later replaces this with GONE.
        manage.setVisibility(GamfunUtils.getCurrentUserId().equals(bean.userId) ? View.INVISIBLE : View.VISIBLE);
        // A seat counts as occupied only when both userId and avatarUrl are non-empty, so a user
        // id with no avatar renders as an empty seat.
        if (!TextUtils.isEmpty(bean.userId) && !TextUtils.isEmpty(bean.avatarUrl)) {
            //有用户
            manage.setVisibility(GamfunUtils.getCurrentUserId().equals(bean.userId) ? View.INVISIBLE : View.VISIBLE);
            lockImage.setVisibility(View.GONE);
            muteImage.setImageResource(bean.isMute > 0 ? R.mipmap.icon_mic_mute_small : R.mipmap.icon_mic_not_muted);
            ImageLoader.loadAvatarUrl(getContext(), bean.avatarUrl, head);
            if (!TextUtils.isEmpty(bean.frameUrl)) {
                // The frame type is chosen by a case-insensitive suffix check. A URL ending in
                // .SVGA plays in the SVGA view, and any other URL loads into the image view.
                boolean isSvgaFrame = bean.frameUrl.toLowerCase().endsWith(".svga");
                if (isSvgaFrame) {
                    svgaImageView.setVisibility(View.VISIBLE);
                    headFrame.setVisibility(View.GONE);
                    ImageLoader.playSvgaFrame(getContext(), svgaImageView, bean.frameUrl);
                } else {
                    svgaImageView.setVisibility(View.GONE);
                    headFrame.setVisibility(View.VISIBLE);
                    ImageLoader.loadFrameImage(getContext(), bean.frameUrl, headFrame);
                }
            } else {
                // With no frame URL, the frame view keeps its space but shows nothing.
                headFrame.setVisibility(View.INVISIBLE);
                svgaImageView.setVisibility(View.GONE);
            }
        } else {
            //无用户
            manage.setVisibility(View.GONE);
            lockImage.setVisibility(View.VISIBLE);
            headFrame.setVisibility(View.GONE);
            svgaImageView.setVisibility(View.GONE);
            muteImage.setImageResource(R.mipmap.icon_mic_no_click);
            // The lock icon and the sofa image both follow isLocked, where any value above 0 means
            // locked.
            lockImage.setImageResource(bean.isLocked > 0 ? R.mipmap.icon_mic_lock_small : R.mipmap.icon_mic_unlock_small);
            head.setImageResource(bean.isLocked > 0 ? R.mipmap.icon_sofa_locked : R.mipmap.icon_mic_sofa);
        }
    }
}
