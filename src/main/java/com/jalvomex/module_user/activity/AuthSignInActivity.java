/*
 * Confirmation screen for a QR-code admin sign-in: the agree control reads the QR id and session
 * id from the launching intent and sends them to the mcnAdminLogin endpoint, and the cancel
 * control closes the screen. McnAdminLoginCallback receives the view model, and the screen closes
 * with a success toast once signInResult holds a non-null value. Failure messages from the view
 * model are shown through AuthSignInFailedMessageObserver.
 */
package com.jalvomex.module_user.activity;

import android.os.Bundle;
import android.support.v4.media.RequestSteps;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import app.network.RetrofitFactory;
import app.observer.McnAdminLoginCallback;

import com.jalvomex.lib_common.api.CommonApi;
import com.jalvomex.lib_common.view.ToolbarView;
import com.jalvomex.module_user.R;
import com.jalvomex.module_user.databinding.ActivityAuthSignInBinding;
import com.jalvomex.module_user.viewmodel.AuthSignInViewModel;
import com.welretra.lib_base.mvvm.activity.BaseSimpleActivity;
import com.welretra.lib_base.mvvm.livedata.UnPeekLiveData;
import com.welretra.lib_base.utils.ToastUtils;

import java.util.HashMap;

/**
 * MCN管理员二维码登录
 */
public class AuthSignInActivity extends BaseSimpleActivity<AuthSignInViewModel> {

    public ActivityAuthSignInBinding binding;

    @Override
    public final View initViewBinding() {
        // Required children are looked up in order; if one is missing, id still holds its id, and
        // the exception names that view.
        View rootView = getLayoutInflater().inflate(R.layout.activity_auth_sign_in, null, false);
        int id = R.id.agree_button;
        TextView agreeButton = ViewBindings.findChildViewById(rootView, id);
        if (agreeButton != null) {
            id = R.id.cancel_button;
            TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton != null) {
                id = R.id.toolbar;
                ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
                if (toolbar != null) {
                    LinearLayout root = (LinearLayout) rootView;
                    binding = new ActivityAuthSignInBinding(root, agreeButton, cancelButton, toolbar);
                    return root;
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initialize(Bundle savedInstanceState) {
        super.initialize(savedInstanceState);

        // The view model must be set before its LiveData is observed below.
        mViewModel = new ViewModelProvider(this).get(AuthSignInViewModel.class);

        // signInResult is created here if the view model has none, so the observe call never runs
        // on null.
        if (mViewModel.signInResult == null) {
            mViewModel.signInResult = new UnPeekLiveData<>();
        }
        mViewModel.signInResult.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                // A null value is ignored; any other value counts as success and ends the screen.
                if (o != null) {
                    ToastUtils.showSucceed(getString(R.string.success));
                    finish();
                }
            }
        });
        mViewModel.getFailedMessage().observe(this, new AuthSignInFailedMessageObserver());
    }

    @Override
    public final void initListener() {
        // The activity is the click handler for all three views, and onClick tells them apart by
        // identity.
        binding.toolbar.setOnClickListener(this);
        binding.firstText.setOnClickListener(this);
        binding.secondText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.firstText) {
            if (getIntent() == null) {
                ToastUtils.showFailed(getString(R.string.qrcode_incorrect));
                return;
            }
            // Both extras must be non-empty; a missing intent or an empty value shows the
            // incorrect-QR toast and sends nothing.
            String qrId = getIntent().getStringExtra("mcn_auth_qrcode");
            String sessionId = getIntent().getStringExtra("mcn_auth_sessionId");
            if (TextUtils.isEmpty(qrId) || TextUtils.isEmpty(sessionId)) {
                ToastUtils.showFailed(getString(R.string.qrcode_incorrect));
                return;
            }
            Log.d("AuthSignInViewModel", "mcnAdminLoginRequest");
            if (!TextUtils.isEmpty(qrId) && !TextUtils.isEmpty(sessionId)) {
                // Request body keys are "qrId" and "sessionId", filled from the two intent extras.
                HashMap<String, Object> map = new HashMap<>();
                map.put("qrId", qrId);
                map.put("sessionId", sessionId);
                // The request is passed through ioToMain, and its result goes to the callback,
                // which holds the view model.
                RequestSteps.ioToMain(RetrofitFactory.createService(CommonApi.class).mcnAdminLogin(map))
                        .subscribe(new McnAdminLoginCallback(mViewModel));
            }
        } else if (v == binding.secondText) {
            // Closes without sending any request.
            finish();
        }
    }
}
