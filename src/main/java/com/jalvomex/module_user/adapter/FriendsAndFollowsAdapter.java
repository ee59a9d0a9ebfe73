/*
 * Shows one friend or follow entry per row: an optional avatar frame, the avatar, nickname, gender
 * and age, an optional flag, an introduction with fallback text, and an icon for the follow state.
 * Taps on the follow button, avatar and frame are not handled here. They are routed through the
 * base adapter's child-click callback.
 */
package com.jalvomex.module_user.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvomex.lib_common.view.CommonGenderView;
import com.jalvomex.module_user.R;
import com.welretra.lib_base.bean.user_bean.UserResultBean;

import app.image.ImageLoader;

public class FriendsAndFollowsAdapter extends BaseQuickAdapter {
    public FriendsAndFollowsAdapter(int layoutResId) {
        super(layoutResId);
        // Registers these three ids so the base adapter forwards taps on them to its child-click
        // listener, which decides what each tap does.
        addChildClickViewIds(R.id.user_interactive_button,R.id.user_avatar,R.id.user_avatar_frame);
    }


    @Override
    public final void convert(@NonNull BaseViewHolder holder, Object item) {
       UserResultBean bean = (UserResultBean) item;

        //用户头像框
        ImageView frame = (ImageView) holder.findView(R.id.user_avatar_frame);
        // findView can return null when the layout has no frame view, so the frame is only touched
        // if it exists. The getView calls elsewhere expect their views to be present.
        if (frame!=null){
            // The frame is hidden when there is no frame URL, so a recycled row does not show the
            // previous user's frame.
            if (TextUtils.isEmpty(bean.frameUrl)){
                frame.setVisibility(View.GONE);
            }else {
                ImageLoader.loadFrameImage(getContext(),bean.frameUrl,frame);
                frame.setVisibility(View.VISIBLE);
            }
        }

        //用户头像
        ImageView userAvatar = (ImageView) holder.getView(R.id.user_avatar);
        ImageLoader.loadAvatarUrl(getContext(), bean.avatarUrl,userAvatar);

        //用户昵称
        holder.setText(R.id.user_nickname,bean.nickname );
        //设置年龄和性别
        CommonGenderView genderView = holder.getView(R.id.user_gender_view);
        genderView.setGenderAndAge(bean.gender,bean.age);
        //用户国旗
        if (!TextUtils.isEmpty(bean.countryFlag)){
            ImageView userCountryFlag = (ImageView) holder.getView(R.id.user_country_flag);
            ImageLoader.loadRoundedUrlWithFallback(getContext(),bean.countryFlag,userCountryFlag);
            // Visibility is set in both branches, so a recycled row never shows a stale flag.
            holder.setVisible(R.id.user_country_flag,true);
        }else {
            holder.setVisible(R.id.user_country_flag,false);
        }
        //个人简介
        if (!TextUtils.isEmpty(bean.introduction)){
            holder.setText(R.id.user_introduction,bean.introduction);
        }else {
            // A null or empty introduction shows the placeholder string resource, so no old text
            // is left behind.
            holder.setText(R.id.user_introduction, R.string.he_did_not_say_anything);
        }
        //关注方式 0:已关注 1:互相关注 其他:未关注
        ImageView userFollow = (ImageView) holder.getView(R.id.user_interactive_button);
        int status = bean.status;
        // The icon is set on every bind, so it always matches the current bean's status even when
        // the row is recycled.
        switch (status){
            case 0:
                userFollow.setImageResource(R.mipmap.icon_follow_already);
                break;
            case 1:
                userFollow.setImageResource(R.mipmap.icon_follow_each_other);
                break;
            default:
                userFollow.setImageResource(R.mipmap.icon_follow_no_yet);
                break;
        }

    }
}
