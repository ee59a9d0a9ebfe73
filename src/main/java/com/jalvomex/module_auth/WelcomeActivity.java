/*
 * Acts as the splash screen that decides where the app starts. It first checks a media or storage
 * permission. Once that permission is granted, it takes the application-wide AppOpenAdManager,
 * creating it if needed, and attaches a WelcomeStartCallback as its status listener.
 * checkLoginAndNavigate, guarded so it runs once, sends the user to login, to profile completion,
 * or into a token refresh. The refresh result comes back through tokenLiveData. The overridden
 * finish() cancels the timer and detaches the listener, so every exit path releases both.
 */
package com.jalvomex.module_auth;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.RequestSteps;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.jalvomex.module_auth.viewmodel.WelcomeViewModel;
import com.welretra.lib_base.BaseApplication;
import com.welretra.lib_base.bean.CommonResult;
import com.welretra.lib_base.bean.TokenBean;
import com.welretra.lib_base.bean.user_bean.UserLoginBean;
import com.welretra.lib_base.mvvm.activity.BaseSimpleActivity;
import com.welretra.lib_base.mvvm.livedata.UnPeekLiveData;
import com.welretra.lib_base.utils.GamfunUtils;
import com.welretra.lib_base.utils.ToastUtils;

import app.network.RetrofitFactory;
import callbacks.RefreshTokenConsumer;
import account.AccountBindApi;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.HashMap;
import java.util.Timer;

@Route(path = "/auth/SplashActivity")
public class WelcomeActivity extends BaseSimpleActivity<WelcomeViewModel> {

    public static final int DEFAULT_INT = 0;
    public boolean timerStarted;
    public Timer timer;
    public Handler handler;
    /**
     * This is the application-wide manager, shared beyond this activity, which is why finish()
     * clears its listener.
     */
    public BaseApplication.AppOpenAdManager appInitializer;
    /**
     * Set before any navigation starts, so a repeated checkLoginAndNavigate call does nothing.
     */
    public boolean hasNavigated;

    @Override
    public final void initContentView() {
        // 被带到前台的已有实例直接结束
        boolean intentFlagNotTouchMode = (getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0;
        if (intentFlagNotTouchMode) {
            finish();
            return;
        }
        handler = new Handler(Looper.getMainLooper());

        // ActivityResult launchers may only be registered before the activity is STARTED, so this
        // call must not move into a later callback.
        final ActivityResultLauncher<String> requestPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(),
                new ActivityResultCallback<Boolean>() {
                    @Override
                    public void onActivityResult(Boolean result) {
                        if (result) {
                            BaseApplication application = BaseApplication.instance;
                            if (application.appOpenAdManager == null) {
                                application.appOpenAdManager = new BaseApplication.AppOpenAdManager();
                            }
                            appInitializer = application.appOpenAdManager;
                            appInitializer.statusListener = new WelcomeStartCallback(WelcomeActivity.this);
                        } else {
                            Log.e("WelcomeActivity", "checkPermissions request permission failed ....................");
                            ToastUtils.showFailed(getString(R.string.app_need_read_write_permissions));
                        }
                    }
                });
        String permission = null;
        // From API 33 (TIRAMISU) the media permission is READ_MEDIA_VIDEO; older versions use
        // WRITE_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permission = Manifest.permission.READ_MEDIA_VIDEO;
        } else {
            permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        }
        int permissionState = ContextCompat.checkSelfPermission(this, permission);
        if (permissionState == PackageManager.PERMISSION_GRANTED) {
            BaseApplication application = BaseApplication.instance;
            if (application.appOpenAdManager == null) {
                application.appOpenAdManager = new BaseApplication.AppOpenAdManager();
            }
            appInitializer = application.appOpenAdManager;
            appInitializer.statusListener = new WelcomeStartCallback(WelcomeActivity.this);
        } else {
            // When the system says a rationale should be shown, the permission is requested again.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && shouldShowRequestPermissionRationale(permission)) {
                Log.e("WelcomeActivity", "checkPermissions request permission reject ....................");
                requestPermissionLauncher.launch(permission);
                return;
            }
            requestPermissionLauncher.launch(permission);
        }
    }

    @Override
    public final View initViewBinding() {
        // The layout is inflated without a parent, and its root must be a RelativeLayout or the
        // cast throws ClassCastException.
        View rootView = getLayoutInflater().inflate(R.layout.activity_welcome, null, false);
        if (rootView == null) {
            throw new NullPointerException("rootView");
        } else {
            return (RelativeLayout) rootView;
        }
    }

    @Override
    public final void initialize(Bundle savedInstanceState) {
        mViewModel = new ViewModelProvider(this).get(WelcomeViewModel.class);
        UnPeekLiveData<TokenBean> tokenLiveData = mViewModel.tokenLiveData;
        (tokenLiveData == null ? new UnPeekLiveData<TokenBean>() : tokenLiveData).observe(this, new Observer<TokenBean>() {
            @Override
            public void onChanged(TokenBean tokenBean) {
                // A null or empty token sends the user to login. A usable token opens the main
                // screen and ends this one.
                if (tokenBean != null && !tokenBean.isEmpty()) {
                    // 跳转到首页
                    ARouter.getInstance().build("/home/MainActivity").navigation();
                    finish();
                } else {
                    startLoginActivity();
                }
            }
        });
        // Any reported failure, including a failed token refresh, falls back to the login screen.
        mViewModel.getFailedMessage().observe(this, new Observer<CommonResult>() {
            @Override
            public void onChanged(CommonResult result) {
                // 跳转登录页面
                startLoginActivity();
            }

        });
    }

    @Override
    public final boolean isImmersionBar() {
        return true;
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public final void finish() {
        // Cancelling the timer first stops a pending WelcomeTimerTask from posting an ad call to a
        // finished activity. Clearing the listener detaches the callback from the shared manager.
        cancelTimer();
        if (appInitializer != null) {
            appInitializer.statusListener = null;
        }
        super.finish();
    }

    public final void startLoginActivity() {
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
        finish();
    }

    public final void cancelTimer() {
        // The local copy and the reset to null make repeated calls harmless.
        Timer timer = this.timer;
        if (timer != null) {
            timer.cancel();
            this.timer = null;
        }
    }

    public static void checkLoginAndNavigate(WelcomeActivity activity) {
        if (!activity.hasNavigated) {
            UserLoginBean userLoginBean = GamfunUtils.getLoginBean();
            activity.hasNavigated = true;
            if (userLoginBean == null || !userLoginBean.isValid()) {
                activity.startLoginActivity();
                return;
            }
            // 需要进一步注册
            if (userLoginBean.getStatus() == 0) {
                ARouter.getInstance().build("/auth/SetProfileActivity").withString("userId", userLoginBean.getUserId()).navigation();
                activity.finish();
                return;
            }
            // Valid, fully registered users get a token refresh. RefreshTokenConsumer hands its
            // result to the view model, whose token observer chooses the main screen or login.
            HashMap<String, Object> map = new HashMap<>();
            map.put("refreshToken", GamfunUtils.getRefreshToken());
            RequestSteps.ioToMain(RetrofitFactory.createService(AccountBindApi.class).refreshToken(map)).subscribe(new RefreshTokenConsumer(activity.mViewModel));
        }
    }

}
