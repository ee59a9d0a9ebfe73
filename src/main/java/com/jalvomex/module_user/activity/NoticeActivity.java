/*
 * Toolbar screen titled from the notice string resource. It shows the fragment routed at
 * "/user/notice_page" with noticePageType "0".
 */
package com.jalvomex.module_user.activity;

import com.jalvomex.lib_common.activity.BaseToolBarActivity;
import com.jalvomex.module_user.R;

public class NoticeActivity extends BaseToolBarActivity {

    @Override
    public final void onViewCreated() {
        setTitleText(getString(R.string.notice_page_title));
        replaceFragment(getFragment("/user/notice_page",
            "noticePageType", "0"));

    }
}
