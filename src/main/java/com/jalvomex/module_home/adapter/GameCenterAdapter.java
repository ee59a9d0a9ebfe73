/*
 * Lays out and binds a grid of game entries, choosing the cell size and artwork from how many
 * games the adapter holds. When there are exactly two games, each cell is sized from the device's
 * real screen width and shows the horizontal icon. With any other count, cells are a fixed square
 * and show the vertical icon. Every bound cell gets the game's name, description and a click
 * listener built from that game.
 */
package com.jalvomex.module_home.adapter;

import android.content.Context;
import android.graphics.Point;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvomex.lib_common.bean.game.GameListBean;
import com.jalvomex.module_home.R;

import app.image.ImageLoader;
import util.AppContext;
import util.DensityUtils;

import java.util.List;

import listener.GameClickListener;

public class GameCenterAdapter extends BaseQuickAdapter<GameListBean, GameCenterAdapter.GameCenterHolder> {

    public static final int defaultType = 0;

    public GameCenterAdapter(int layoutResId, @Nullable List<GameListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert(@NonNull GameCenterHolder holder, GameListBean item) {
        ConstraintLayout rootView = holder.getView(R.id.layoutRoom);
        ImageView gridImageView = holder.getView(R.id.iv_icon);
        // The branch depends on the whole data set, not on the item, so every cell in one list
        // takes the same shape; a change in list size needs a full rebind for cells to resize.
        if (getData().size() == 2) {
            // Two games: each takes half the real screen width, with a 510:336 aspect ratio
            WindowManager windowManager = (WindowManager) AppContext.get().getSystemService(Context.WINDOW_SERVICE);
            int screenWidth;
            if (windowManager == null) {
                screenWidth = -1;
            } else {
                Point point = new Point();
                // getRealSize reports the full display size, including areas that system bars
                // cover, so the width is the physical screen width rather than the app window's.
                windowManager.getDefaultDisplay().getRealSize(point);
                screenWidth = point.x;
            }
            // Worked example: with a 1080 px screen and 15 dp equal to 45 px, the width is 540 -
            // 45 = 495 and the height is 495 * 336 / 510 = 326, since integer division truncates.
            int width = screenWidth / 2 - DensityUtils.dpToPx(15);
            int height = width * 336 / 510;
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
            rootView.setLayoutParams(params);
            ImageLoader.loadImageUrl(getContext(), item.getHorizontalIcon(), gridImageView);
        } else {
            // Covers one, three or more games, and also an empty list, which binds nothing.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(DensityUtils.dpToPx(110), DensityUtils.dpToPx(110));
            rootView.setLayoutParams(params);
            ImageLoader.loadImageUrl(getContext(), item.getVerticalIcon(), gridImageView);
        }
        TextView title = holder.getView(R.id.tv_title);
        title.setText(item.getGameName());
        TextView content = holder.getView(R.id.tv_content);
        content.setText(item.getGameDes());
        // A new listener is created on each bind, replacing the one left on a recycled view so
        // clicks open the game now shown.
        GameClickListener gameClickListener = new GameClickListener(item);
        holder.rootView.setOnClickListener(gameClickListener);
    }

    /**
     * Keeps the item's root view in a typed field so convert can attach the click listener without
     * looking it up by id.
     */
    public static class GameCenterHolder extends BaseViewHolder {

        public final View rootView;

        public GameCenterHolder(@NonNull View rootView) {
            super(rootView);
            this.rootView = rootView;
        }
    }
}
