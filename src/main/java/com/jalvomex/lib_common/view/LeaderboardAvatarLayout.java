/*
 * Shows a user avatar with its leaderboard rank: ranks one to three get a place icon and a colored
 * frame, and every other rank shows its number as text. Construction inflates the layout into this
 * view and looks up its child views by hand into a binding, throwing if a required child is
 * missing. setAvatarData and setItemPosition then work only through that binding.
 */
package com.jalvomex.lib_common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.image.ImageLoader;
import app.util.NumberFormatUtils;

import com.jalvomex.lib_common.R;
import com.jalvomex.lib_common.databinding.LayoutLeaderboardAvatarBinding;
import com.makeramen.roundedimageview.RoundedImageView;

public class LeaderboardAvatarLayout extends RelativeLayout {
    /**
     * Set once initViews succeeds; if a required child is missing the constructor throws instead,
     * so a constructed instance has it set.
     */
    public LayoutLeaderboardAvatarBinding binding;
    public LeaderboardAvatarLayout(Context context) {
        super(context);
        initViews();
    }
    public LeaderboardAvatarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public LeaderboardAvatarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public final void initViews() {
        // Inflated with attachToRoot false and then added, so the layout root becomes a child of
        // this RelativeLayout. The root must itself be a RelativeLayout for the cast in the
        // binding call.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_leaderboard_avatar, this, false);
        addView(view);
        // 绑定视图，缺少必需视图时抛出异常
        int id = R.id.iv_ranking_corner_mark;
        // id always holds the ID being checked, so when a lookup fails the exception below names
        // the first missing view. Despite its name, avatarImage holds the ranking corner-mark
        // view, and the binding field of the same name follows it.
        ImageView avatarImage = (ImageView) ViewBindings.findChildViewById(view, id);
        if (avatarImage != null) {
            id = R.id.iv_user_avatar;
            RoundedImageView avatarView = (RoundedImageView) ViewBindings.findChildViewById(view, id);
            if (avatarView != null) {
                id = R.id.iv_user_avatar_frame;
                ImageView badgeImage = (ImageView) ViewBindings.findChildViewById(view, id);
                if (badgeImage != null) {
                    id = R.id.rl_layout;
                    // This container must exist, but it is not kept in the binding.
                    if ((RelativeLayout) ViewBindings.findChildViewById(view, id) != null) {
                        id = R.id.tv_ranking;
                        TextView rankText = (TextView) ViewBindings.findChildViewById(view, id);
                        if (rankText != null) {
                            binding = new LayoutLeaderboardAvatarBinding((RelativeLayout) view, avatarImage, avatarView, badgeImage, rankText);
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the resource name of that ID goes into the
        // exception message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public void setAvatarData(String avatarName) {
        // The string is handed to the image loader as given, with the rounded avatar view as the
        // target.
        ImageLoader.loadAvatarUrl(getContext(), avatarName, binding.avatarView);
    }

    /**
     * value is the rank. 1, 2 and 3 set the rank text to a dot and show the matching place icon
     * and frame. Anything else, including 0 or a negative number, hides both images and shows the
     * number.
     */
    public void setItemPosition(int  value) {
        switch (value){
            case 1:
                binding.rankText.setText("·");
                binding.avatarImage.setImageResource(R.mipmap.icon_1rd_place);
                binding.badgeImage.setImageResource(R.mipmap.icon_avatar_frame_golden);
                binding.avatarImage.setVisibility(VISIBLE);
                binding.badgeImage.setVisibility(VISIBLE);
                break;
            case 2:
                binding.rankText.setText("·");
                binding.avatarImage.setImageResource(R.mipmap.icon_2rd_place);
                binding.badgeImage.setImageResource(R.mipmap.icon_avatar_frame_silver);
                binding.avatarImage.setVisibility(VISIBLE);
                binding.badgeImage.setVisibility(VISIBLE);
                break;
            case 3:
                binding.rankText.setText("·");
                binding.avatarImage.setImageResource(R.mipmap.icon_3rd_place);
                binding.badgeImage.setImageResource(R.mipmap.icon_avatar_frame_copper);
                binding.avatarImage.setVisibility(VISIBLE);
                binding.badgeImage.setVisibility(VISIBLE);
                break;
            default:
                // For example, rank 7 shows NumberFormatUtils.format(7) with no corner icon and no
                // frame.
                binding.rankText.setText(NumberFormatUtils.format(value));
                binding.avatarImage.setVisibility(GONE);
                binding.badgeImage.setVisibility(GONE);
                break;
        }
    }

}
