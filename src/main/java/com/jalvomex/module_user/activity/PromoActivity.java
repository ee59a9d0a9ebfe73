/*
 * Toolbar screen reached by the "/user/PromoActivity" route. It takes its title from a string
 * resource, shows the fragment routed at "/user/promo_page", and returns false from the base
 * class's orientation hook.
 */
package com.jalvomex.module_user.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalvomex.lib_common.activity.BaseToolBarActivity;
import com.jalvomex.module_user.R;

@Route(path = "/user/PromoActivity")
public class PromoActivity extends BaseToolBarActivity {

    @Override
    public final boolean isRequestedOrientation() {
        return false;
    }

    @Override
    public final void onViewCreated() {
        setTitleText(getString(R.string.gamfun_ad));
        replaceFragment(getFragment("/user/promo_page"));
    }
}
