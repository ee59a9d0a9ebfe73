/*
 * Shows a fixed set of ten microphone seats, each a MicPointView bound to a MicPointCacheBean. The
 * constructor seeds the seats with indices 0 to 9. Each bind hands the view its data and this
 * adapter, plus new click and long-click listeners that also hold the adapter.
 */
package com.jalvomex.module_chatroom.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvomex.lib_common.bean.room.MicPointCacheBean;
import com.jalvomex.module_chatroom.R;
import com.jalvomex.module_chatroom.view.MicPointView;

import app.chat.micpoint.MicPointClickListener;
import app.chat.micpoint.MicPointLongClickListener;
import listener.MicPositionListener;

import java.util.ArrayList;

public class MicPositionAdapter extends BaseQuickAdapter {
    public MicPositionListener listener;
    public MicPositionAdapter(int layoutResId) {
        super(layoutResId);
        // Stable ids pair with getItemId returning the position, so the seat at position 3 always
        // has id 3.
        setHasStableIds(true);
        // The list is filled once here. Each bean takes its seat index, so the beans are 0 through
        // 9 in order.
        ArrayList<MicPointCacheBean> list = new ArrayList<>(10);
        for (int i = 0; i < 10; i ++) {
            list.add(new MicPointCacheBean(i));
        }
        setList(list);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, Object o) {
        MicPointCacheBean item = (MicPointCacheBean) o;
        MicPointView point = (MicPointView) holder.getView(R.id.mic_point_view);
        point.setData(item);
        point.setAdapter(this);
        // New listeners are created on every bind, so a recycled view is tied to the seat it
        // currently shows.
        point.setOnLongClickListener(new MicPointLongClickListener(this, item));
        point.setOnClickListener(new MicPointClickListener(this, item));
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

}
