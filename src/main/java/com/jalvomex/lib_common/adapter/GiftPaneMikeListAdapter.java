/*
 * Binds the mic-seat entries of the gift panel: avatar, a host badge or seat number, and selection
 * styling.
 */
package com.jalvomex.lib_common.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvomex.lib_common.R;
import com.jalvomex.lib_common.bean.room.MikeEntityListBean;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.Locale;

import app.image.ImageLoader;

public class GiftPaneMikeListAdapter extends BaseQuickAdapter {
    public GiftPaneMikeListAdapter() {
        super(R.layout.item_gift_panel_user);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
        // Items must be MikeEntityListBean.
        MikeEntityListBean mikeEntityListBean = (MikeEntityListBean) o;
        RoundedImageView userAvatar = baseViewHolder.getView(R.id.user_avatar);
        TextView micIndexLabel = baseViewHolder.getView(R.id.mic_index_label);
        RelativeLayout micPointBackground = baseViewHolder.getView(R.id.mic_point_background);
        ImageView hostLabel = baseViewHolder.getView(R.id.host_label);

        //加载头像
        ImageLoader.loadAvatarUrl(getContext(), mikeEntityListBean.avatarUrl, userAvatar);
        //麦序信息
        if ("0".equals(mikeEntityListBean.mikeId)) {
            hostLabel.setVisibility(View.VISIBLE);
            micIndexLabel.setVisibility(View.GONE);
        } else {
            hostLabel.setVisibility(View.GONE);
            micIndexLabel.setVisibility(View.VISIBLE);
            // mikeId must be a decimal integer or parseInt throws NumberFormatException;
            // reformatting drops leading zeros, so "03" shows "3", with digits in the default
            // locale.
            micIndexLabel.setText(String.format(Locale.getDefault(), "%d", Integer.parseInt(mikeEntityListBean.mikeId)));
        }
        //选中信息
        if (mikeEntityListBean.isSelected) {
            hostLabel.setSelected(true);
            micPointBackground.setSelected(true);
            userAvatar.setBorderColor(ContextCompat.getColor(getContext(), R.color.color_FC972D));
        } else {
            hostLabel.setSelected(false);
            micPointBackground.setSelected(false);
            userAvatar.setBorderColor(ContextCompat.getColor(getContext(), R.color.color_FF8072FF));
        }
    }
}
