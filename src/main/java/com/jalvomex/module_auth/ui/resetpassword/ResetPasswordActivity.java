/*
 * Hosts the reset-password screen under the route "/auth/ResetPasswordActivity". In initialize it
 * gets ResetPasswordViewModel and observes three streams: the SMS-send message, shown as a success
 * toast; failures, shown as error toasts; and the reset result, which opens the login route and
 * finishes the screen. Opening the screen and backing out of it each send an analytics event with
 * a source property.
 */
package com.jalvomex.module_auth.ui.resetpassword;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalvomex.module_auth.R;
import com.welretra.lib_base.mvvm.activity.BaseSimpleActivity;
import com.welretra.lib_base.mvvm.livedata.UnPeekLiveData;
import com.welretra.lib_base.utils.ToastUtils;

import java.util.HashMap;

import app.image.AnalyticsHelper;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/auth/ResetPasswordActivity")
public class ResetPasswordActivity extends BaseSimpleActivity<ResetPasswordViewModel> {
    @Override
    public final int getLayoutId() {
        return R.layout.activity_reset_password;
    }

    @Override
    public final View initViewBinding() {
        return null;
    }

    @Override
    public final boolean isBindARouterInjectServices() {
        return true;
    }

    @Override
    public final void initialize(Bundle savedInstanceState) {
        mViewModel = new ViewModelProvider(this).get(ResetPasswordViewModel.class);
        // The field stays null until some code creates it, so it is created here before observing
        // it. SendSmsCodeCallback then reuses this same instance because it only creates one when
        // the field is null.
        if (mViewModel.smsCodeResult == null) {
            mViewModel.smsCodeResult = new UnPeekLiveData<>();
        }
        mViewModel.smsCodeResult.observe(this, new SucceedToastObserver());
        ((ResetPasswordViewModel) mViewModel).getFailedMessage().observe(this, commonResult -> {
            // 11009 is the code VerifySmsCodeCallback posts, with an empty message, when the
            // server reports that the code did not pass, so a localized text is shown in its
            // place. Other results are toasted only when they are not empty.
            if (commonResult.getCode() == 11009) {
                ToastUtils.showFailed(getString(R.string.sms_verify_code_wrong));
            } else if (!commonResult.isEmpty()) {
                ToastUtils.showFailed(commonResult.getMessage());
            }
        });

        if (mViewModel.resetResult == null) {
            mViewModel.resetResult = new UnPeekLiveData<>();
        }
        // finish() removes this screen after navigating, so pressing back from login does not
        // return here.
        mViewModel.resetResult.observe(this, password -> {
            ToastUtils.showSucceed(password);
            ARouter.getInstance().build("/auth/LoginActivity").navigation();
            finish();
        });
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        AnalyticsHelper.trackEventWithProperties("reset_pw_enter", new HashMap<String, Object>() {
            {
                put("source", "return_set_pw");
            }
        });
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsHelper.trackEventWithProperties("set_pw_enter", new HashMap<String, Object>() {
            {
                put("source", "direct_reset_pw");
            }
        });
    }
}
