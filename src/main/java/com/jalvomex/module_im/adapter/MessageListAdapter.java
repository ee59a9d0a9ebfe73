package com.jalvomex.module_im.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvomex.lib_common.view.SwipeRevealLayout;
import com.jalvomex.lib_common.view.SwipeStateManager;
import com.jalvomex.module_im.R;
import com.jalvomex.module_im.bean.MessageListBean;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import app.chat.adapter.LayoutClickListener;

/**
 * Im消息列表适配器
 */
public class MessageListAdapter extends BaseMultiItemQuickAdapter<MessageListBean, BaseViewHolder> {
    /**
     * Holds swipe open/closed state keyed by user id, so recycled rows do not carry another item's
     * swipe position.
     */
    public final SwipeStateManager swipeHelper = new SwipeStateManager();
    public final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd");
    public final SimpleDateFormat yearMonthFormat = new SimpleDateFormat("yyyy-MM");
    /**
     * "Today" is fixed when the adapter is built. Rows bound later, even after midnight, compare
     * against that day.
     */
    public final int currentYear;
    public final int currentDayOfYear;
    public MessageListAdapter() {
        super();
        // 添加不同item类型对应的布局
        addItemType(MessageListBean.MESSAGE_SYSTEM, R.layout.fragment_message_system);
        addItemType(MessageListBean.MESSAGE_CHAT, R.layout.fragment_message_chat);
        addChildClickViewIds(R.id.layoutDelete);
        Calendar today = Calendar.getInstance();
        currentDayOfYear = today.get(Calendar.DAY_OF_YEAR);
        currentYear = today.get(Calendar.YEAR);
    }
    @SuppressLint("ResourceType")
    @Override
    public final void convert(@NonNull BaseViewHolder holder, MessageListBean item) {
        ImageView head=holder.findView(R.id.iv_head);
        holder.setText(R.id.tv_userName, item.userName);
        // The emoji-rendered text takes precedence. The plain lastMsg is shown only when it is
        // null.
        if(item.lastMsgEmoji!=null){
            holder.setText(R.id.tv_lastMsg, item.lastMsgEmoji);
        }else {
            holder.setText(R.id.tv_lastMsg, item.lastMsg);
        }
        // With no lastTime the view is not updated, so a recycled row can keep the previous item's
        // time.
        if (item.lastTime != null) {
            Calendar messageCal = Calendar.getInstance();
            messageCal.setTime(item.lastTime);
            int messageDay = messageCal.get(Calendar.DAY_OF_YEAR);
            int messageYear = messageCal.get(Calendar.YEAR);
            // The same year check comes before the day check. Day 40 versus today's day 41 gives
            // MM-dd, while the same day gives HH:mm.
            if (currentYear != messageYear) {
                holder.setText(R.id.tv_lastTime, yearMonthFormat.format(item.lastTime)); // 往年
            } else if (currentDayOfYear != messageDay) {
                holder.setText(R.id.tv_lastTime, dateFormat.format(item.lastTime)); // 今年其他日期
            } else {
                holder.setText(R.id.tv_lastTime, timeFormat.format(item.lastTime)); // 今天
            }
        }
        // Zero or negative counts hide the badge. It is shown again explicitly because rows are
        // recycled.
        if (item.unreadMsgCount <= 0) {
            holder.setGone(R.id.tv_unreadMsgCount, true);
        } else {
            holder.setText(R.id.tv_unreadMsgCount, item.unreadMsgCount + "");
            holder.setGone(R.id.tv_unreadMsgCount, false);
        }
        // headImageId is unboxed here, so system items must set it.
        if (item.getItemType() == MessageListBean.MESSAGE_SYSTEM) {
            holder.setImageResource(R.id.iv_head,item.headImageId);
        } else if (item.getItemType() == MessageListBean.MESSAGE_CHAT) {
            Context context = getContext();
            Glide.with(context).load(item.head).placeholder(R.mipmap.default_avatar).error(R.mipmap.default_avatar).circleCrop().into(head);
            // Swipe-to-delete and row clicks are wired only for chat items.
            SwipeRevealLayout swipeRevealLayout = holder.findView(R.id.swipeRevealLayout);
            swipeHelper.bind(swipeRevealLayout,item.userId);
            LinearLayout layoutMain = holder.findView(R.id.layoutMain);
            layoutMain.setOnClickListener(new LayoutClickListener(this,layoutMain,item));
        }
    }
}
