/*
 * Holds the notification-settings screen state as public fields on a BaseCustomViewModel. It has a
 * flag and a text for a head item and for a bottom item, plus a NoticeBean list and a
 * SettingNoticeBean list.
 */
package app.observer;

import com.jalvomex.module_user.bean.NoticeBean;
import com.jalvomex.module_user.bean.SettingNoticeBean;
import com.welretra.lib_base.mvvm.customview.BaseCustomViewModel;

import java.util.List;

/**
 * 消息通知设置state类
 */
public final class NoticeSettingState extends BaseCustomViewModel {

    /**
     * Both item flags start false, and the lists and texts start null until assigned.
     */
    public boolean headItemIsShow = false;
    public String headItemContent;
    public boolean bottomItemIsShow = false;
    public String bottomItemContent;
    public List<NoticeBean> list;
    public List<SettingNoticeBean> settingNoticeBeanList;

    public NoticeSettingState() {
        super();
    }
}
