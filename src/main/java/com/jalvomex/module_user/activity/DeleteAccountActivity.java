/*
 * Screen that sets its toolbar title to the delete-account string and shows the fragment routed at
 * "/user/delete_account".
 */
package com.jalvomex.module_user.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalvomex.lib_common.activity.BaseToolBarActivity;
import com.jalvomex.module_user.R;

@Route(path = "/user/DeleteAccountActivity")
public class DeleteAccountActivity extends BaseToolBarActivity {
    @Override
    public final void onViewCreated() {
        setTitleText(getString(R.string.delete_account_page_title));
        replaceFragment(getFragment("/user/delete_account"));
    }
}
