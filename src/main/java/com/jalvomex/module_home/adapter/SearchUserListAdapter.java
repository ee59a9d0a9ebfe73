/*
 * Binds user search results into rows showing the avatar, nickname, introduction, gender and age,
 * and a follow-relation icon. Taps on the relation icon and on the avatar are registered as child
 * clicks for the host. The avatar and gender views are looked up with findView and skipped when
 * absent. The relation view is read with getView, so the layout must contain it.
 */
package com.jalvomex.module_home.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvomex.lib_common.view.CommonGenderView;
import com.jalvomex.module_home.R;
import com.jalvomex.module_home.bean.UserSearchResultBean;
import com.makeramen.roundedimageview.RoundedImageView;
import com.welretra.lib_base.utils.GamfunUtils;

import app.image.ImageLoader;

public class SearchUserListAdapter extends BaseQuickAdapter<UserSearchResultBean, BaseViewHolder> {

    public SearchUserListAdapter(int layoutResId) {
        super(layoutResId);
        addChildClickViewIds(R.id.user_relation, R.id.user_avatar);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, UserSearchResultBean bean) {
        RoundedImageView avatarImageView = holder.findView(R.id.user_avatar);
        if (null != avatarImageView) {
            ImageLoader.loadAvatarUrl(getContext(), bean.headUrl, avatarImageView);
        }
        // A null nickname is replaced by an empty string, so a recycled row does not keep the
        // previous user's name.
        String nickName = bean.nickName;
        if (null != nickName) {
            holder.setText(R.id.user_nickname, nickName);
        } else {
            holder.setText(R.id.user_nickname, "");
        }
        // A null or empty introduction shows the placeholder string resource instead.
        if (!TextUtils.isEmpty(bean.introduction)) {
            holder.setText(R.id.user_introduction, bean.introduction);
        } else {
            holder.setText(R.id.user_introduction, R.string.he_did_not_say_anything);
        }
        CommonGenderView genderView = holder.findView(R.id.gender_view);
        if (null != genderView) {
            genderView.setGenderAndAge(bean.gender, bean.age);
        }
        ImageView relationImg = holder.getView(R.id.user_relation);
        String currentUserId = GamfunUtils.getCurrentUserId();
        // The comparison is made on the current user's id, so a result with a null userId is
        // treated as another user. The relation icon stays visible for such a result.
        if (currentUserId.equals(bean.userId)) {
            // INVISIBLE keeps the icon's space, so the row layout matches other rows when the
            // result is the signed-in user.
            relationImg.setVisibility(View.INVISIBLE);
        } else {
            relationImg.setVisibility(View.VISIBLE);
        }
        // Relation status: 1 mutual follow, 2 not yet followed, otherwise followed
        switch (bean.status) {
            case 1:
                relationImg.setImageResource(R.mipmap.icon_mutual_follow);
                break;
            case 2:
                relationImg.setImageResource(R.mipmap.icon_add_attention);
                break;
            default:
                relationImg.setImageResource(R.mipmap.icon_followed);
        }
    }
}
