/*
 * Screen that chooses its title and fragment from the route extras bindingType and bindingStatus
 * and logs both on creation. Type "1" leads to the change-phone fragment when the status is "1",
 * and to the bind-mobile fragment otherwise. Types "2" and "3" both show the already-bound
 * fragment, with the type passed as an argument. A null or unknown type shows no fragment.
 */
package com.jalvomex.module_user.activity;

import android.content.Intent;
import android.support.v4.media.ArouterServiceLocator;
import android.util.Log;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalvomex.lib_common.activity.BaseToolBarActivity;
import com.jalvomex.module_user.R;

@Route(path = "/user/BindMobileNumberActivity")
public class BindThirdPartyAccountActivity extends BaseToolBarActivity {

    /**
     * Filled from route extras before onViewCreated reads it, since isBindARouterInjectServices
     * returns true.
     */
    @Autowired
    public String bindingType;
    @Autowired
    public String bindingStatus;
    @Autowired
    public String bindingPhoneNumber;

    @Override
    public final boolean isBindARouterInjectServices() {
        return true;
    }

    @Override
    public final void onViewCreated() {
        ArouterServiceLocator.appendAndLog(new StringBuilder(" bindingType ").append(bindingType)
                .append(" bindingStatus "), bindingStatus, "绑定三方账号页面");
        // A null type becomes "" so the string switch does not throw, and it falls to the default
        // branch.
        switch (bindingType == null ? "" : bindingType) {
            case "1"://手机号
                if ("1".equals(bindingStatus)) {//已绑定
                    setTitleText(getString(R.string.change_phone_number_page_title));
                    replaceFragment(getFragment("/user/change_phone_number_page", "bindingType", bindingType));
                } else {//未绑定
                    setTitleText(getString(R.string.bind_mobile_number_page_title));
                    replaceFragment(getFragment("/user/bind_mobile_number"));
                }
                break;
            case "2":
                setTitleText(getString(R.string.bind_third_party_account_page_title));
                replaceFragment(getFragment("/user/account_has_been_bound", "bindingType", bindingType));
                break;
            case "3":
                setTitleText(getString(R.string.bind_third_party_account_page_title));
                replaceFragment(getFragment("/user/account_has_been_bound", "bindingType", bindingType));
                break;
            default:
                break;
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Logs the request and result codes, then hands on to super so the usual result delivery
        // still happens.
        Log.d("onActivityResult", " requestCode " + requestCode + " resultCode " + resultCode);

        super.onActivityResult(requestCode, resultCode, data);
    }
}
