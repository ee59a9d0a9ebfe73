/*
 * Toolbar screen routed at "/user/SettingNoticeActivity". It shows one notice passed in the
 * "noticeData" extra: the injected NoticeBean supplies the title and goes to the
 * "/user/setting_notice" fragment as "noticePageData".
 */
package com.jalvomex.module_user.activity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalvomex.lib_common.activity.BaseToolBarActivity;
import com.jalvomex.module_user.bean.NoticeBean;

@Route(path = "/user/SettingNoticeActivity")
public class SettingNoticeActivity extends BaseToolBarActivity {

    @Autowired
    public NoticeBean noticeBean;

    @Override
    public final boolean isBindARouterInjectServices() {
        return true;
    }

    @Override
    public final void onViewCreated() {
        // noticeBean has to be injected before this runs; if it is still null, reading title
        // throws.
        setTitleText(noticeBean.title);
        replaceFragment(getFragment("/user/setting_notice", "noticePageData", noticeBean));
    }
}
