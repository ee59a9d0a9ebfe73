/*
 * Binds share-channel entries: name, logo resource, optional divider, and a click listener on each
 * row.
 */
package com.jalvomex.lib_common.adapter;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvomex.lib_common.R;
import com.jalvomex.lib_common.bean.ShareToChannelBean;

public class ShareChannelAdapter extends BaseQuickAdapter {
    public ShareChannelListener listener;

    public ShareChannelAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
        // Items must be ShareToChannelBean; channelLogo is used directly as a drawable resource
        // id.
        ShareToChannelBean shareToChannelBean = (ShareToChannelBean) o;
        baseViewHolder.setText(R.id.channel_name, shareToChannelBean.channelName);
        baseViewHolder.setImageResource(R.id.channel_logo, shareToChannelBean.channelLogo);
        // setVisible(false) hides the divider but keeps its space.
        baseViewHolder.setVisible(R.id.view_vertical_line, shareToChannelBean.verticalLine);
        LinearLayout linearLayout = baseViewHolder.getView(R.id.channel_item);
        // A new listener holding this adapter and the bean is set on every bind, so a recycled row
        // points at its current item.
        linearLayout.setOnClickListener(new ShareChannelClickListener(this, shareToChannelBean));
    }

    public interface ShareChannelListener {

    }
}
