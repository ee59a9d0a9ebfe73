/*
 * Hosts phone login and reacts to its outcome. initialize gets a LoginViewModel scoped to this
 * activity, makes sure loginResult exists and attaches two observers. The success observer hands
 * each result's user id to the RTM provider; when a token is present, it records a login event,
 * opens the home route and finishes. The failure observer shows the message as a toast and records
 * a failed login event.
 */
package com.jalvomex.module_auth.ui.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.image.AnalyticsHelper;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.jalvomex.lib_common.arouter.rtm.IRtmProviderListener;
import com.jalvomex.module_auth.R;
import com.welretra.lib_base.bean.CommonResult;
import com.welretra.lib_base.bean.user_bean.UserLoginBean;
import com.welretra.lib_base.mvvm.activity.BaseSimpleActivity;
import com.welretra.lib_base.mvvm.livedata.UnPeekLiveData;
import com.welretra.lib_base.utils.ToastUtils;

import java.util.HashMap;

import com.alibaba.android.arouter.launcher.ARouter;

public class PhoneLoginActivity extends BaseSimpleActivity<LoginViewModel> {

    @Autowired(name = "/chatroom/init_rtm_provider")
    public IRtmProviderListener rtmProvider;

    @Override
    public boolean isBindARouterInjectServices() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // source - direct_login
        HashMap<String, Object> params = new HashMap<String, Object>(){{put("source", "direct_login");}};
        AnalyticsHelper.trackEventWithProperties("login_phone_enter", params);
    }

    @Override
    public void initialize(Bundle savedInstanceState) {
        setBannerToolbar(this);
        mViewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        // loginResult must exist before observe below, which would throw on null.
        // LoginRequestCallback then posts to this same instance, because it only creates one when
        // the field is null.
        if (mViewModel.loginResult == null) {
            mViewModel.loginResult = new UnPeekLiveData<>();
        }
        mViewModel.loginResult.observe(this, new LoginSuccessObserver(this));
        // Any callback that posts to this view model's getFailedMessage lands here, not only login
        // failures.
        mViewModel.getFailedMessage().observe(this, new LoginFailureObserver(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_phone_login;
    }

    @Override
    public View initViewBinding() {
        return null;
    }

    /**
     * Properties for a successful phone login. The activity reference is kept but never added to
     * the map; LoginFailureParams differs only by is_success "0".
     */
    private static final class LoginSuccessParams extends HashMap<String, Object> {
        final PhoneLoginActivity activity;

        public LoginSuccessParams(PhoneLoginActivity param) {
            this.activity = param;
            put("is_success", "1");
            put("channel", "phone");
        }
    }

    private static final class LoginFailureParams extends HashMap<String, Object> {
        final PhoneLoginActivity activity;

        public LoginFailureParams(PhoneLoginActivity param) {
            this.activity = param;
            put("is_success", "0");
            put("channel", "phone");
        }
    }

    private static final class LoginSuccessObserver implements Observer<UserLoginBean> {
        private final PhoneLoginActivity activity;

        public LoginSuccessObserver(PhoneLoginActivity param) {
            this.activity = param;
        }

        @Override
        public void onChanged(UserLoginBean loginBean) {
            PhoneLoginActivity activity = this.activity;
            // The user id reaches the RTM provider for every result, before the token check. A
            // reply with a null token therefore leaves the screen open and records no event.
            activity.rtmProvider.onPeerMessage(loginBean.getUserId());
            if (loginBean.getToken() != null) {
                Log.d("PhoneLoginActivity", "登录成功..................");
                AnalyticsHelper.trackEventWithProperties("login", new PhoneLoginActivity.LoginSuccessParams(activity));
                ARouter.getInstance().build("/home/MainActivity").navigation();
                // finish after opening the home route removes login from the back stack.
                activity.finish();
            }
        }
    }

    private static final class LoginFailureObserver implements Observer<CommonResult> {

        private final PhoneLoginActivity activity;

        public LoginFailureObserver(PhoneLoginActivity param) {
            this.activity = param;
        }

        @Override
        public void onChanged(CommonResult commonResult) {
            PhoneLoginActivity activity = this.activity;
            // A null result or an empty message is ignored entirely, with no toast and no failed
            // event.
            if (commonResult != null && !TextUtils.isEmpty(commonResult.getMessage())) {
                ToastUtils.showFailed(commonResult.getMessage());
                AnalyticsHelper.trackEventWithProperties("login", new PhoneLoginActivity.LoginFailureParams(activity));
            }
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // source - return_login_phone
        HashMap<String, Object> params = new HashMap<String, Object>(){{put("source", "return_login_phone");}};
        AnalyticsHelper.trackEventWithProperties("login_enter", params);
    }
}
