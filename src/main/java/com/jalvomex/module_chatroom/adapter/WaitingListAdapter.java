/*
 * Fills each row of the microphone request list from a MicRequestBean: gender and age badge,
 * nickname and avatar.
 */
package com.jalvomex.module_chatroom.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvomex.lib_common.view.CommonGenderView;
import com.jalvomex.module_chatroom.R;
import com.jalvomex.module_chatroom.bean.MicRequestBean;
import com.makeramen.roundedimageview.RoundedImageView;

import app.image.ImageLoader;

public class WaitingListAdapter extends BaseQuickAdapter {

    public WaitingListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
        MicRequestBean item = (MicRequestBean) o;
        CommonGenderView genderView = baseViewHolder.getView(R.id.gender_view);
        // The badge is filled for every row, including rows with age 0, unlike the online list,
        // which hides it.
        genderView.setGenderAndAge(item.gender, item.age);
        RoundedImageView userHead = baseViewHolder.getView(R.id.iv_user_avatar);
        baseViewHolder.setText(R.id.tv_user_name, item.nickName);
        ImageLoader.loadAvatarUrl(getContext(), item.headUrl, userHead);
        // The agree and refuse buttons show only when the item's isAnchorman flag is true; rows
        // for other items hide both.
        baseViewHolder.setVisible(R.id.agree_button, item.isAnchorman);
        baseViewHolder.setVisible(R.id.refuse_button, item.isAnchorman);
    }

}
