/*
 * Screen that sets its toolbar title to the account-security string and shows the fragment routed
 * at "/user/account_security".
 */
package com.jalvomex.module_user.activity;

import com.jalvomex.lib_common.activity.BaseToolBarActivity;
import com.jalvomex.module_user.R;

public class AccountSecurityActivity extends BaseToolBarActivity {
    @Override
    public final void onViewCreated() {
        setTitleText(getString(R.string.account_security_page_title));
        replaceFragment(getFragment("/user/account_security"));
    }
}
