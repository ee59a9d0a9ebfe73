/*
 * Adapter for picking team members from a room's online users. The constructor seeds selectedUsers
 * with the given ids. Each row shows the avatar, nickname, gender and age, and country flag. The
 * add button's selected state mirrors whether the row's userId is in selectedUsers. Taps on that
 * button go to a PlayerClickListener, which edits the same selectedUsers list against maxTeamSize.
 */
package com.jalvomex.module_game.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvomex.lib_common.view.CommonGenderView;
import com.jalvomex.module_game.R;
import com.jalvomex.module_game.bean.LiveRoomOnlineListBean;
import com.makeramen.roundedimageview.RoundedImageView;
import com.welretra.lib_base.utils.GamfunUtils;
import com.welretra.lib_base.utils.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import app.image.ImageLoader;

public class LiveRoomPlayerListAdapter extends BaseQuickAdapter {

    /**
     * Holds the ids passed to the constructor; they must be Strings, since each is cast when
     * copied into selectedUsers.
     */
    public final ArrayList userIds = new ArrayList();
    /**
     * Upper limit on selectedUsers, checked before an add; preselected ids count toward it.
     */
    public final int maxTeamSize;
    public LiveRoomPlayerListAdapter.SelectListener selectListener;
    /**
     * Currently chosen user ids, shared with PlayerClickListener, which adds and removes entries.
     */
    public final ArrayList selectedUsers = new ArrayList();

    public interface SelectListener {
    }

    public LiveRoomPlayerListAdapter(int layoutResId, int teamSize, List data) {
        super(layoutResId);
        // Registers image_add for child clicks; convert also sets a direct click listener on the
        // same view.
        addChildClickViewIds(R.id.image_add);
        this.userIds.clear();
        this.userIds.addAll(data);
        this.maxTeamSize = teamSize;

        // A non-String element in data throws ClassCastException here.
        for (int i = 0; i < this.userIds.size(); ++i) {
            this.selectedUsers.add((String) this.userIds.get(i));
        }

        Log.e("游戏", " userData " + JsonUtils.gsonString(this.selectedUsers));
    }

    @Override
    public final void convert(BaseViewHolder holder, Object o) {
        LiveRoomOnlineListBean.ContentBean bean = (LiveRoomOnlineListBean.ContentBean) o;
        RoundedImageView roundedHeaderImg = (RoundedImageView) holder.getView(R.id.iv_user_avatar);
        ImageView iv_anchor_avatar = (ImageView) holder.getView(R.id.image_add);
        ImageLoader.loadAvatarUrl(this.getContext(), bean.headUrl, roundedHeaderImg);
        TextView tv_user_name = (TextView) holder.getView(R.id.tv_user_name);
        // With a null or empty nickname the text view is cleared.
        if (!TextUtils.isEmpty(bean.nickName)) {
            tv_user_name.setText(bean.nickName);
        } else {
            tv_user_name.setText("");
        }

        CommonGenderView gender_and_age_view = (CommonGenderView) holder.getView(R.id.gender_view);
        gender_and_age_view.setGenderAndAge(bean.gender, bean.age);
        ImageView iv_user_country = (ImageView) holder.getView(R.id.iv_user_country);
        ImageLoader.loadRoundedUrlWithFallback(this.getContext(), bean.countryFlags, iv_user_country);
        // A fresh listener is made on every bind and captures this row's bean and button, so a
        // recycled view acts for the item it was last bound to.
        holder.getView(R.id.image_add).setOnClickListener(new PlayerClickListener(this, bean, iv_anchor_avatar));

        // The add button reflects selectedUsers (which starts with the preselected ids) and is
        // always selected for the current user.
        holder.getView(R.id.image_add).setSelected(this.selectedUsers.contains(bean.userId));

        // Runs after the contains check, so the current user's button is selected even when their
        // id is not in selectedUsers.
        if (GamfunUtils.getCurrentUserId().equals(bean.userId)) {
            holder.getView(R.id.image_add).setSelected(true);
        }
    }
}
