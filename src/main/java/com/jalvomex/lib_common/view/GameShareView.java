/*
 * Card for a shared game. For gameId "5" it sets a fixed roulette background on ivShare and always
 * shows the rlRoot container. For any other gameId it loads gamePoster through Glide and shows the
 * container only when type is "1". The constructor requires three children and throws, naming the
 * missing one, when any is absent.
 */
package com.jalvomex.lib_common.view;

import com.bumptech.glide.request.RequestOptions;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.jalvomex.lib_common.R;
import com.jalvomex.lib_common.bean.game.ShareGameDetailsBean;
import com.jalvomex.lib_common.databinding.CommonLayoutGameShareBinding;
import com.makeramen.roundedimageview.RoundedImageView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import app.image.GlideHelper;
import app.image.ImageLoader;

/**
 * @description: 分享游戏 或 抽奖
 */
public class GameShareView extends RelativeLayout {

    public final CommonLayoutGameShareBinding binding;

    public GameShareView(Context context) {
        this(context, null);
    }

    public GameShareView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GameShareView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final LayoutInflater inflater = LayoutInflater.from(context);
        final View rootView = inflater.inflate(R.layout.common_layout_game_share, this, false);
        addView(rootView);
        int id = R.id.game_share_imageview;
        RoundedImageView shareImage = ViewBindings.findChildViewById(rootView, id);
        if (shareImage != null) {
            id = R.id.iv_crown;
            // iv_crown must exist but is not kept in the binding.
            if ((ImageView) ViewBindings.findChildViewById(rootView, id) != null) {
                id = R.id.roulette_layout;
                RelativeLayout shareContainer = ViewBindings.findChildViewById(rootView, id);
                if (shareContainer != null) {
                    // The inflated root must be a RelativeLayout for this cast.
                    binding = new CommonLayoutGameShareBinding((RelativeLayout) rootView, shareImage, shareContainer);
                    return;
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    public void setViewModel(ShareGameDetailsBean shareGameDetailsBean) {

        String gameId = shareGameDetailsBean.gameId;
        // A switch on a String needs a non-null gameId, or it throws NullPointerException.
        switch (gameId) {
            case "5":
                binding.ivShare.setBackgroundResource(R.mipmap.icon_roulette_default_bg);
                binding.rlRoot.setVisibility(View.VISIBLE);
                break;
            default:
                Context context = binding.ivShare.getContext();
                int placeholderRes = R.mipmap.icon_game_share_default;
                int defaultRes = ImageLoader.NO_RES;
                if (context != null) {
                    RequestOptions options;
                    if (placeholderRes == 0) {
                        int failRes = R.drawable.default_pic_load_fail;
                        // Without a placeholder, the load-fail drawable serves as both placeholder
                        // and error image.
                        options = new RequestOptions().placeholder(failRes).error(failRes).centerCrop();
                    } else {
                        // The same resource serves as placeholder and error image, center-cropped,
                        // before the center crop is applied.
                        options = new RequestOptions().placeholder(placeholderRes).error(placeholderRes).centerCrop();
                    }
                    // Loads the poster URL into ivShare with those options plus a CenterCrop
                    // transform.
                    GlideHelper.getRequests(context)
                            .load(shareGameDetailsBean.gamePoster)
                            .apply(options)
                            .transform(new CenterCrop())
                            .into(binding.ivShare);
                }
                // type must be non-null here; only "1" shows the container.
                if (shareGameDetailsBean.type.equals("1")) {
                    binding.rlRoot.setVisibility(View.VISIBLE);
                } else {
                    binding.rlRoot.setVisibility(View.GONE);
                }
                break;
        }
    }
}
