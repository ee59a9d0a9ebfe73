/*
 * Binds song rows for the song-picking lists. The tag passed to the constructor sets the row mode
 * for the adapter's whole lifetime. convert reads each item according to that tag, either as a
 * song or as a user entry that wraps one, and passes the song and its ordered flag to
 * setMusicData. setMusicData fills in the name, singer and cover, shows a rank and a heat value
 * only in the chart mode, and switches the order button between ordered and orderable. Taps reach
 * listeners only through the registered order button.
 */
package com.jalvomex.module_chatroom.ktv.adapter;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvomex.module_chatroom.R;
import com.jalvomex.module_chatroom.ktv.bean.KtvSongListBean;
import com.jalvomex.module_chatroom.ktv.bean.UserSongListBean;
import com.makeramen.roundedimageview.RoundedImageView;

import app.image.ImageLoader;

/**
 * @description: 点歌适配器
 */
public class ChooseSongListAdapter extends BaseQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Set once at construction, and every branch in convert and setMusicData compares against it.
     * A tag matching none of the three constants leaves rows unbound.
     */
    private final String tag;
    public static String SONG_TAG_MUSIC_LIST = "musicList";//热歌榜
    public static String SONG_TAG_RECOMMEND = "recommend";//推荐
    public static String SONG_TAG_SANG = "musicIng";//用户演唱中的音乐

    public ChooseSongListAdapter(int layoutResId, String tag) {
        super(layoutResId);
        this.tag = tag;
        // Registers the order button so the base adapter forwards its taps to the child click
        // listener.
        addChildClickViewIds(R.id.button_song);
    }

    public String getTag() {
        return tag;
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, MultiItemEntity multiItemEntity) {
        LinearLayout mButtonSong = baseViewHolder.getView(R.id.linearlayout);
        mButtonSong.setClickable(false);
        // Recommend and chart lists hold KtvSongListBean items directly, so the item is cast to
        // the song and the ordered flag is read from the song itself.
        if (tag.equals(SONG_TAG_RECOMMEND) || tag.equals(SONG_TAG_MUSIC_LIST)) {
            KtvSongListBean songListBean = (KtvSongListBean) multiItemEntity;
            if (songListBean != null) {
                setMusicData(songListBean, baseViewHolder, songListBean.isFlag);
            }
        } else if (tag.equals(SONG_TAG_SANG)) {
            // In the sung-songs list each item is a user entry. The song is its ktvSongInfo and
            // the ordered flag belongs to the entry, not the song. A null song leaves the holder
            // showing whatever it was last bound to.
            UserSongListBean userSongListBean = (UserSongListBean) multiItemEntity;
            KtvSongListBean songListBean = userSongListBean.ktvSongInfo;
            if (songListBean != null) {
                setMusicData(songListBean, baseViewHolder, userSongListBean.isFlag);
            }
        }
    }

    /**
     * 设置音乐数据
     */
    private void setMusicData(KtvSongListBean songListBean, BaseViewHolder baseViewHolder, int flag) {
        baseViewHolder.setText(R.id.tv_musicName, songListBean.name);
        baseViewHolder.setText(R.id.tv_singer, songListBean.singer);
        //音乐封面
        RoundedImageView roundedImageView = baseViewHolder.getView(R.id.round);
        ImageLoader.loadImageUrl(getContext(), songListBean.coverUrl, roundedImageView);
        //排序
        if (tag.equals(SONG_TAG_RECOMMEND) || tag.equals(SONG_TAG_SANG)) {
            baseViewHolder.setGone(R.id.tv_serial_number,true);
            //音乐热度
            baseViewHolder.setGone(R.id.tv_musicFileNum, true);
        } else if (tag.equals(SONG_TAG_MUSIC_LIST)) {
            // Rank is the item's zero-based adapter position plus one. For example, the first row
            // gets "1", which getResColor maps to the color_FF9000 resource.
            String posNum = String.valueOf(getItemPosition(songListBean) + 1);
            setSerialNumber(baseViewHolder, posNum);
            baseViewHolder.setGone(R.id.tv_serial_number,false);
            //传音乐热度
            baseViewHolder.setText(R.id.tv_musicFileNum, String.valueOf(songListBean.hotVal));
        }

        //已点
        if (flag == 1) {
            baseViewHolder.setText(R.id.button_song, getContext().getString(R.string.clicked));
            baseViewHolder.setEnabled(R.id.button_song, false);
        } else {
            baseViewHolder.setText(R.id.button_song, getContext().getString(R.string.song));
            baseViewHolder.setEnabled(R.id.button_song, true);
        }
    }

    /**
     * 序号
     */
    private void setSerialNumber(BaseViewHolder baseViewHolder, String num) {
        baseViewHolder.setText(R.id.tv_serial_number, num);
        baseViewHolder.setTextColorRes(R.id.tv_serial_number, getResColor(num));
    }


    /**
     * 序号颜色
     */
    private int getResColor(String posNum) {
        int resColor;
        // Only ranks "1" to "3" get their own color resources. Every other string, including any
        // non-numeric one, falls back to white.
        switch (posNum) {
            case "1":
                resColor = R.color.color_FF9000;
                break;
            case "2":
                resColor = R.color.color_3DA3FF;
                break;
            case "3":
                resColor = R.color.color_FF3DA3;
                break;
            default:
                resColor = R.color.white;
                break;
        }
        return resColor;
    }
}
