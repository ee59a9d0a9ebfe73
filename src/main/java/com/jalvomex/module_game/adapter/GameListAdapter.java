/*
 * List adapter that binds each item to a row, setting the game name text and loading the icon URL
 * into a rounded image.
 */
package com.jalvomex.module_game.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvomex.lib_common.bean.game.GameListBean;
import com.jalvomex.module_game.R;
import com.makeramen.roundedimageview.RoundedImageView;

import app.image.ImageLoader;

public class GameListAdapter extends BaseQuickAdapter {


    public GameListAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    public final void convert(@NonNull BaseViewHolder baseViewHolder, Object object) {
        // Items must be GameListBean, or binding throws ClassCastException.
        GameListBean bean = (GameListBean)object;
        baseViewHolder.setText(R.id.tv_game_name,bean.getGameName());
      RoundedImageView gameImage =baseViewHolder.getView(R.id.game_image);
         ImageLoader.loadImageUrl(getContext(),bean.icon,gameImage);
    }
}
