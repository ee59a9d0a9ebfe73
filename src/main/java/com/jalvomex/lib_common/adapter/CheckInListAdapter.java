/*
 * Binds the daily check-in rows of a dialog. Each CheckInBean picks a background from its
 * checkInState, an optional gift image, a reward display from its checkInType and a day label; the
 * row at position 6 is hidden.
 */
package com.jalvomex.lib_common.adapter;

import app.util.NumberFormatUtils;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvomex.lib_common.R;
import com.jalvomex.lib_common.bean.CheckInBean;

import app.image.GlideHelper;

public class CheckInListAdapter extends BaseQuickAdapter {

    public CheckInListAdapter() {
        super(R.layout.item_dialog_check_in_day);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, Object item) {
        // Data items must be CheckInBean; with the raw adapter type, any other item fails this
        // cast at bind time.
        CheckInBean checkInBean = (CheckInBean) item;
        ImageView dayGiftImageView = helper.getView(R.id.day_gift_image_view);
        ImageView coinImageView = helper.getView(R.id.coin_image_view);
        TextView checkInTextView = helper.getView(R.id.check_in_text_view);
        TextView dayText = helper.getView(R.id.day_text);
        TextView amountText = helper.getView(R.id.amount_text);
        int itemPosition = this.getItemPosition(checkInBean);
        //最后一个隐藏
        if (itemPosition == 6) {
            helper.setVisible(R.id.root_layout, false);
        } else {
            helper.setVisible(R.id.root_layout, true);
            //样式
            switch (checkInBean.checkInState) {
                case 0:
                    helper.setBackgroundResource(R.id.root_layout, R.mipmap.bg_check_in_item_active);
                    break;
                case 1:
                    helper.setBackgroundResource(R.id.root_layout, R.mipmap.bg_check_in_item_over);
                    break;
                case 2:

                default:
                    helper.setBackgroundResource(R.id.root_layout, R.mipmap.bg_check_in_item_normal);
                    break;
            }
            //图片
            if (!TextUtils.isEmpty(checkInBean.imgUrl)) {
                GlideHelper.getRequests(getContext())
                        .load(checkInBean.imgUrl)
                        .into(dayGiftImageView);
            }
            if (!TextUtils.isEmpty(checkInBean.name)) {
                // The name is set first; types 0 and 1 below then overwrite this text with the
                // amount.
                checkInTextView.setText(checkInBean.name);
            }
            // Types 0 and 1 show a gold or silver coin icon with the formatted amount in
            // checkInTextView and hide amountText; type 2 and any other value hide the icon and
            // show the amount as "x N" in amountText.
            switch (checkInBean.checkInType) {
                case 0:
                    coinImageView.setImageResource(R.mipmap.icon_gold_coin);
                    coinImageView.setVisibility(View.VISIBLE);
                    checkInTextView.setText(NumberFormatUtils.format(checkInBean.amount));
                    amountText.setVisibility(View.GONE);
                    break;
                case 1:
                    coinImageView.setImageResource(R.mipmap.icon_silver_coin);
                    coinImageView.setVisibility(View.VISIBLE);
                    checkInTextView.setText(NumberFormatUtils.format(checkInBean.amount));
                    amountText.setVisibility(View.GONE);
                    break;
                case 2:

                default:
                    if (!TextUtils.isEmpty(checkInBean.name)) {
                        checkInTextView.setText(checkInBean.name);
                    }
                    coinImageView.setVisibility(View.GONE);
                    amountText.setText(String.format("x %s", NumberFormatUtils.format(checkInBean.amount)));
                    amountText.setVisibility(View.VISIBLE);
                    break;
            }
            //Day N
            dayText.setText(getContext().getResources().getString(R.string.check_in_day) + " " + NumberFormatUtils.format(checkInBean.checkInDay));
        }
    }
}
