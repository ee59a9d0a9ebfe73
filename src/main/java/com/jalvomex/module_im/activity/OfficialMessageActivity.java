/*
 * Shows the official welcome message screen. Opening it resets the stored unread count for the
 * welcome message to zero. It then shows the stored message timestamp as time, month-day or
 * year-month, depending on how the message's calendar day compares with today. createBinding
 * checks that the required views exist before wrapping them in a binding.
 */
package com.jalvomex.module_im.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalvomex.lib_common.activity.BaseLiveActivity;
import com.jalvomex.lib_common.view.ToolbarView;
import com.jalvomex.module_im.R;
import com.jalvomex.module_im.databinding.ActivityOfficialMessageBinding;
import com.welretra.lib_base.mvvm.viewmodel.SimpleViewModel;

import util.AppComponents;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 官方消息页面
 */
@Route(path = "/message/OfficialMessageActivity")
public class OfficialMessageActivity extends BaseLiveActivity<ActivityOfficialMessageBinding, SimpleViewModel> {
    /**
     * All three formats use the device's default locale and time zone, as do the Calendar
     * comparisons below.
     */
    public final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd");
    public final SimpleDateFormat yearMonthFormat = new SimpleDateFormat("yyyy-MM");
    /**
     * currentYear and currentDayOfYear are set only when a timestamp is stored; until then they
     * stay 0.
     */
    public int currentYear;
    public int currentDayOfYear;
    @Override
    public final void initData() {

    }

    @Override
    public final ActivityOfficialMessageBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_official_message, null, false);
        // 记录当前查找的 id，缺失时用于报错
        int id = R.id.toolbar;
        ToolbarView toolbar = ViewBindings.findChildViewById(view, id);
        if (toolbar != null) {
            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(view, id);
            if (tvTime != null) {
                return new ActivityOfficialMessageBinding((LinearLayout) view, tvTime);
            }
        }
        // id holds the last id that was looked up, so a missing tv_time is reported by name once
        // the toolbar has been found.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView() {
        // Clears the welcome unread count as soon as the screen is shown; apply writes the change
        // asynchronously.
        AppComponents.getInstance().preferences.edit().putInt("message_system_welcome_unread", 0).apply();
        long timestamp= AppComponents.getInstance().preferences.getLong("message_system_welcome_timestamp", -1L);
        // The default of -1, or any non-positive value, means no timestamp is stored, so tvTime
        // keeps the text from its layout.
        if(timestamp>0){
            Calendar today = Calendar.getInstance();
            currentDayOfYear = today.get(Calendar.DAY_OF_YEAR);
            currentYear = today.get(Calendar.YEAR);
            Date messageTime = new Date(timestamp);
            Calendar msgCal = Calendar.getInstance();
            msgCal.setTime(messageTime);
            int messageDay = msgCal.get(Calendar.DAY_OF_YEAR);
            int messageYear = msgCal.get(Calendar.YEAR);
            // Year is checked before day-of-year, because the same day number in different years
            // is a different day. For example, a message from the last day of last year, viewed on
            // the first day of this year, shows year-month rather than a time.
            if (currentYear != messageYear) {
                ((ActivityOfficialMessageBinding) binding).tvTime.setText(yearMonthFormat.format(messageTime)); // 往年
            } else if (currentDayOfYear != messageDay) {
                ((ActivityOfficialMessageBinding) binding).tvTime.setText(dateFormat.format(messageTime)); // 今年其他日期
            } else {
                ((ActivityOfficialMessageBinding) binding).tvTime.setText(timeFormat.format(messageTime)); // 今天
            }
        }
    }
}
