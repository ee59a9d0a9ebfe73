/*
 * Screen that shows the blocked-accounts fragment and passes along the blockType route extra as
 * that fragment's blockType argument.
 */
package com.jalvomex.module_user.activity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalvomex.lib_common.activity.BaseToolBarActivity;
import com.jalvomex.module_user.R;

@Route(path = "/user/BlockedAccountsActivity")
public class BlockedAccountsActivity extends BaseToolBarActivity {
    
    /**
     * Filled from the route extras and passed on unchanged, even when null.
     */
    @Autowired
    public String blockType;

    @Override
    public final boolean isBindARouterInjectServices() {
        return true;
    }

    @Override
    public final void onViewCreated() {
        setTitleText(getString(R.string.blocked_accounts));
        replaceFragment(getFragment("/user/blocked_accounts", "blockType", blockType));
    }
}
