/*
 * Screen that sets its toolbar title to the about-page string and shows the fragment routed at
 * "/user/about".
 */
package com.jalvomex.module_user.activity;

import com.jalvomex.lib_common.activity.BaseToolBarActivity;
import com.jalvomex.module_user.R;

public class AboutActivity extends BaseToolBarActivity {
    @Override
    public final void onViewCreated() {
        setTitleText(getString(R.string.about_page_title));
        replaceFragment(getFragment("/user/about"));
    }
}
