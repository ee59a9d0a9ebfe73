/*
 * Binds the rows of a KTV room's song queue, one KtvRoomSongInfoBean per row. convert branches on
 * the entry's status: 3 marks the song being sung, shown with an animated GIF and no rank, while 1
 * and all other values show a rank number and the pin controls. The subtitle joins the requester's
 * name in grey with a colored status label, which getSongStatus builds from getStatusStr and
 * getStatusColor. The pin icon is the only registered child click view. It is shown only for the
 * current user's own unpinned songs on rows other than position 1.
 */
package com.jalvomex.module_chatroom.ktv.adapter;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvomex.module_chatroom.R;
import com.jalvomex.module_chatroom.ktv.bean.KtvRoomSongInfoBean;
import com.makeramen.roundedimageview.RoundedImageView;
import com.welretra.lib_base.utils.GamfunUtils;


import app.image.ImageLoader;

public class ClickedSongAdapter extends BaseQuickAdapter<KtvRoomSongInfoBean, BaseViewHolder> {

    public ClickedSongAdapter(int layoutResId) {
        super(layoutResId);
        // Pin icon taps go to the child click listener; whether the icon is visible at all is
        // decided in convert.
        addChildClickViewIds(R.id.image_topSong);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, KtvRoomSongInfoBean ktvRoomSongInfoBean) {
        //音乐名称
        baseViewHolder.setText(R.id.tv_musicName, ktvRoomSongInfoBean.ktvSongInfo.name);
        //点歌人和状态
        baseViewHolder.setText(R.id.tv_singer, getSongMusicUser(ktvRoomSongInfoBean.userName, getSongStatus(ktvRoomSongInfoBean.status)));
        //音乐封面
        RoundedImageView roundedImageView = baseViewHolder.getView(R.id.round);
        ImageLoader.loadImageUrl(getContext(), ktvRoomSongInfoBean.ktvSongInfo.coverUrl, roundedImageView);

        // Status 1 is a waiting song. The singing GIF view is hidden here because a recycled
        // holder may have shown it for a status-3 row.
        if (ktvRoomSongInfoBean.status == 1) {
            baseViewHolder.setGone(R.id.image_dou,true);
            //type置顶图标， 手动置顶才显示
            //房主管理图标置顶
            if (getItemPosition(ktvRoomSongInfoBean) == 1) {
                baseViewHolder.setVisible(R.id.image_topSong, false);
                baseViewHolder.setGone(R.id.tv_topMusic, ktvRoomSongInfoBean.topType == 1 ? false : true);
            } else if (ktvRoomSongInfoBean.topType == 1) {
                baseViewHolder.setGone(R.id.tv_topMusic, false);
                baseViewHolder.setVisible(R.id.image_topSong, false);
            } else {
                //普通用户等待中的音乐
                baseViewHolder.setGone(R.id.tv_topMusic, true);
                //点歌是我
                baseViewHolder.setVisible(R.id.image_topSong, ktvRoomSongInfoBean.userId.equals(GamfunUtils.getCurrentUserId()));
            }
            // Rank is the position plus one, so index 2 shows "3".
            setSerialNumber(baseViewHolder, String.valueOf(getItemPosition(ktvRoomSongInfoBean) + 1));
        }else if (ktvRoomSongInfoBean.status == 3){
            //正在唱歌，GIF图
            ImageView giftImg = baseViewHolder.getView(R.id.image_dou);
            // Loads the bundled sing animation as a GIF and caches the decoded resource on disk.
            // The same drawable serves as placeholder, so the view is not blank while it loads.
            Glide.with(giftImg).asGif().load(R.drawable.ktv_sing_icon)
                    .placeholder(R.drawable.ktv_sing_icon)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(giftImg);
            baseViewHolder.setGone(R.id.image_dou,false);
            // The singing row shows no rank, pin icon or pinned label, so all three are cleared
            // for this holder.
            baseViewHolder.setGone(R.id.tv_serial_number,true );
            baseViewHolder.setVisible(R.id.image_topSong, false);
            baseViewHolder.setGone(R.id.tv_topMusic, true);
        }else {
            // Any status other than 1 or 3 follows the same pin logic as status 1, but
            // getStatusStr gives it an empty label.
            baseViewHolder.setGone(R.id.image_dou,true);
            //房主管理图标置顶
            if (getItemPosition(ktvRoomSongInfoBean) == 1) {
                baseViewHolder.setVisible(R.id.image_topSong, false);
            } else if (ktvRoomSongInfoBean.topType == 1) {
                baseViewHolder.setGone(R.id.tv_topMusic, false);
                baseViewHolder.setVisible(R.id.image_topSong, false);
            } else {
                //普通用户等待中的音乐
                baseViewHolder.setGone(R.id.tv_topMusic, true);
                //点歌是我
                baseViewHolder.setVisible(R.id.image_topSong, ktvRoomSongInfoBean.userId.equals(GamfunUtils.getCurrentUserId()));
            }
            setSerialNumber(baseViewHolder, String.valueOf(getItemPosition(ktvRoomSongInfoBean) + 1));
        }



    }

    /**
     * Builds the subtitle from the whole user name in the color_808080 color, six spaces, and then
     * the already colored status span.
     */
    public SpannableStringBuilder getSongMusicUser(String userName, SpannableString songStatus) {
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        SpannableString spannableString = new SpannableString(userName);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.color_808080)), 0, userName.length(), 0);
        stringBuilder.append(spannableString).append("      ").append(songStatus);
        return stringBuilder;
    }

    public SpannableString getSongStatus(Integer status) {
        SpannableString spannableString = new SpannableString(getStatusStr(status));
        // The span covers the whole status text. For an unknown status the text is empty and the
        // span has zero length.
        spannableString.setSpan(new ForegroundColorSpan(getStatusColor(status)), 0, getStatusStr(status).length(), 0);
        return spannableString;
    }

    /**
     * Status 1 and unknown values both resolve to color_808080, and only 3 gets color_91CE8C. The
     * resource id is converted to a color int because ForegroundColorSpan takes a color value.
     */
    public int getStatusColor(Integer status) {
        int colorId = R.color.color_808080;
        if (status == 1) {
            colorId = R.color.color_808080;
        } else if (status == 3) {
            colorId = R.color.color_91CE8C;
        }
        return ContextCompat.getColor(getContext(), colorId);
    }

    /**
     * Maps status 1 to the clicked label and 3 to the singing label; every other value yields an
     * empty string.
     */
    public String getStatusStr(Integer status) {
        String str = "";
        if (status == 1) {
            str = getContext().getResources().getString(R.string.clicked);
        } else if (status == 3) {
            str = getContext().getResources().getString(R.string.ktv_singing);
        }
        return str;
    }

    /**
     * 序号
     */
    private void setSerialNumber(BaseViewHolder baseViewHolder, String posNum) {
        // Un-hides the rank view, because the singing branch hides it and the holder may be reused
        // for a waiting row.
        baseViewHolder.setGone(R.id.tv_serial_number, false);
        baseViewHolder.setText(R.id.tv_serial_number, posNum);
    }
}
