/*
 * Turns a successful notification-setting update into a two-option state for the PushSwitchModel
 * listener, after toasting the server message. Failures are ignored: there is no toast and no
 * notification.
 */
package com.jalvomex.module_user.model;

import com.jalvomex.module_user.R;
import com.jalvomex.module_user.bean.SettingNoticeBean;
import com.welretra.lib_base.BaseApplication;
import com.welretra.lib_base.bean.BaseBean;
import com.welretra.lib_base.mvvm.model.MvvmDataObserver;
import com.welretra.lib_base.utils.ToastUtils;

import app.observer.NoticeSettingState;

import java.util.ArrayList;

public final class NoticeSettingObserver implements MvvmDataObserver {

    public final int switchState;
    public final PushSwitchModel model;

    public NoticeSettingObserver(final PushSwitchModel model, final int switchState) {
        this.model = model;
        this.switchState = switchState;
    }

    @Override
    public void onSuccess(final Object result, final boolean isRefresh) {
        BaseBean data = (BaseBean) result;
        ToastUtils.showShort(data.getMessage());
        // The order is fixed, with turn-on first and close second. Exactly one entry is flagged: a
        // switchState of 0 flags the turn-on entry and any other value flags the close entry, so 1
        // gives false then true.
        final ArrayList<SettingNoticeBean> settingNoticeBeanList = new ArrayList<>();
        settingNoticeBeanList.add(new SettingNoticeBean(
                BaseApplication.instance.getString(R.string.notifications_turn_on), switchState == 0));
        settingNoticeBeanList.add(new SettingNoticeBean(
                BaseApplication.instance.getString(R.string.notifications_close), switchState != 0));
        final NoticeSettingState noticeSettingState = new NoticeSettingState();
        noticeSettingState.settingNoticeBeanList = settingNoticeBeanList;
        model.notifyResultToListener(noticeSettingState, isRefresh);
    }

    @Override
    public void onFailure(final int code, final String errorMessage) {
    }
}
