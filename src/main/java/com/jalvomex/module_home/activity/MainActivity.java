/*
 * Main screen of the home module: it hosts three pages in a non-swipeable ViewPager2 driven by the
 * bottom navigation, and wires a MainViewModel's LiveData streams to dialogs, navigation and
 * background download services. initialize runs first: it handles a view-intent deep link, obtains
 * the view model, registers every observer, then starts the RTC engine. initView later builds the
 * pages, refreshes the login token and fetches the push token. The view model holds the page list
 * and current page index, dialogs are kept in fields so finish can dismiss them, and back presses
 * return to the first tab before a double press exits.
 */
package com.jalvomex.module_home.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.media.RequestSteps;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.navigation.NavigationBarView;
import com.google.firebase.messaging.FirebaseMessaging;
import com.hyphenate.chat.EMClient;
import com.jalvomex.lib_common.arouter.rtm.IRtmProviderListener;
import com.jalvomex.lib_common.bean.CheckInListBean;
import com.jalvomex.lib_common.databinding.CommonDialogChoiceBinding;
import com.jalvomex.lib_common.dialog.CheckInDialog;
import com.jalvomex.lib_common.dialog.CommonChoiceDialog;
import com.jalvomex.lib_common.dialog.CommonDialog;
import com.jalvomex.lib_common.service.DownloadBarrageService;
import com.jalvomex.lib_common.service.DownloadFrameService;
import com.jalvomex.lib_common.service.DownloadGameService;
import com.jalvomex.lib_common.service.DownloadGiftService;
import com.jalvomex.lib_common.service.DownloadRiderService;
import com.jalvomex.lib_common.service.DownloadThemeService;
import com.jalvomex.lib_common.service.MyFirebaseMessagingService;
import com.jalvomex.lib_common.viewmodel.HomeBannerBean;
import com.jalvomex.module_home.R;
import com.jalvomex.module_home.bean.DeleteAccountInfoBean;
import com.jalvomex.module_home.databinding.ActivityMainBinding;
import com.jalvomex.module_home.fragment.HomeFragment;
import com.jalvomex.module_home.fragment.ProfileFragment;
import com.jalvomex.module_home.viewmodel.MainViewModel;
import com.welretra.lib_base.bean.user_bean.UserBean;
import com.welretra.lib_base.mvvm.activity.BaseBindActivity;
import com.welretra.lib_base.mvvm.customview.ApplyPermissionsListener;
import com.welretra.lib_base.mvvm.livedata.UnPeekLiveData;
import com.welretra.lib_base.utils.ActivityManager;
import com.welretra.lib_base.utils.GamfunUtils;
import com.welretra.lib_base.utils.JsonUtils;
import com.welretra.lib_base.utils.ToastUtils;

import util.AppComponents;
import util.AppContextHolder;

import app.network.RetrofitFactory;

import app.home.listener.MainEventHandler;
import app.home.listener.MainNavigationListener;
import app.home.listener.StoreUpdateDialogListener;

import account.AccountBindApi;

import com.alibaba.android.arouter.launcher.ARouter;

import util.DateUtils;

import rtc.RtcManager;

import home.model.MainModel;
import home.model.RefreshTokenCallback;

import java.util.HashMap;
import java.util.List;

@Route(path = "/home/MainActivity")
public class MainActivity extends BaseBindActivity<ActivityMainBinding> implements View.OnClickListener {
    /**
     * Time in ms of the last back press that showed the quit toast; 0 means none yet, so the first
     * press on tab 0 always falls outside the two-second window.
     */
    public Long lastBackPressTime = 0L;
    public CommonDialog loginDialog;
    public CommonDialog deleteAccountDialog;
    public CommonChoiceDialog updateDialog;
    public CheckInDialog checkInDialog;
    /**
     * Set when initialize ends early for a logged-out deep link; initView checks it because
     * viewModel is never assigned on that path.
     */
    public boolean isRedirectingToLogin;
    public MainViewModel viewModel;
    @Autowired(name = "/chatroom/init_rtm_provider")
    public IRtmProviderListener rtmProviderListener;
    public static final int NO_VALUE = 0;
    /**
     * Latch so the invalid-login dialog is created at most once for this activity, even if code
     * 5558 arrives repeatedly.
     */
    public boolean loginDialogShown = false;


    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }


    @Override
    public boolean isImmersionBar() {
        return true;
    }
    @Override
    public boolean isBindARouterInjectServices(){
        return true;
    }

    @Override
    public void initView() {
        // On the login redirect path viewModel is still null, so this return must come before any
        // use of it.
        if (isRedirectingToLogin) {
            return;
        }
        // The view model outlives recreation of the activity, so a non-empty list means the pages
        // were already built; adding them again would duplicate every page.
        if (viewModel.fragments.size() > 0) {
            return;
        }
        viewModel.fragments.add(new HomeFragment());
        viewModel.fragments.add(getFragment("/message/MessageListFragment"));
        viewModel.fragments.add(new ProfileFragment());

        // Swiping is off, so pages change only through selectTab.
        mBinding.viewPager.setUserInputEnabled(false);
        mBinding.viewPager.setAdapter(new FragmentStateAdapter(getSupportFragmentManager(), getLifecycle()) {

            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Returns the instance kept in the view model rather than a new one, in the order
                // added: home, message list, profile.
                return viewModel.fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return viewModel.fragments.size();
            }

        });
        mBinding.bottomNavigation.a();
        try {
            mBinding.bottomNavigation.setLabelVisibilityMode(NavigationBarView.LABEL_VISIBILITY_LABELED);
        } catch (Exception e) {
            // styling failures are ignored
        }
        try {
            mBinding.bottomNavigation.setItemHorizontalTranslationEnabled(true);
        } catch (Exception e) {
            // styling failures are ignored
        }
        // A null tint list lets the icons keep their own drawable colours instead of a
        // selected/unselected tint.
        mBinding.bottomNavigation.setItemIconTintList(null);
        //Binding the item selected listener
        mBinding.bottomNavigation.setOnItemSelectedListener(new MainNavigationListener(this));
        //最开始默认Tab第一项
        selectTab(0);
        // refresh the login token
        if (viewModel.presenter == null) {
            // The presenter is created once and reused after recreation, so the token callback
            // always reports to the same view model.
            viewModel.presenter = new MainModel(viewModel);
        }
        MainModel mainModel = viewModel.presenter;
        HashMap<String, Object> map = new HashMap<>();
        map.put("refreshToken", GamfunUtils.getRefreshToken());
        // Sends the stored refresh token under the "refreshToken" key and hands the response to
        // RefreshTokenCallback, built on the shared presenter.
        RequestSteps.ioToMain(RetrofitFactory.createService(AccountBindApi.class).refreshToken(map)).subscribe(new RefreshTokenCallback(mainModel));
        // From Android 13 posting notifications needs a runtime grant, so the push token is
        // fetched only after the user allows it and a refusal leaves it unfetched; older versions
        // fetch it at once.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            checkPermission(android.Manifest.permission.POST_NOTIFICATIONS, new ApplyPermissionsListener() {
                @Override
                public void applySuccess() {
                    FirebaseMessaging.getInstance().getToken();
                    MyFirebaseMessagingService.fetchToken(MainActivity.this);
                }

                @Override
                public void applyFail() {

                }
            });
        }else {
            FirebaseMessaging.getInstance().getToken();
            MyFirebaseMessagingService.fetchToken(MainActivity.this);
        }
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {
    }

    /**
     * 设置底部导航和ViewPager的交互序号
     *
     * @param position the position of the selected item
     */
    public void selectTab(int position) {
        //Synchronous ViewPage position
        viewModel.pageIndex = position;
        // Jumps without the page-scroll animation; pageIndex, set just above, is what
        // onBackPressed reads to decide whether to return to tab 0.
        mBinding.viewPager.setCurrentItem(position, false);
    }

    @Override
    public void initialize(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // Only view intents (deep links) get this handling; any other launch goes straight to the
        // view model setup.
        if (null != intent && Intent.ACTION_VIEW.equals(intent.getAction())) {
            //是否登陆
            if (TextUtils.isEmpty(GamfunUtils.getToken())) {
                // Without a token the link can't be opened, so the user is sent to login and this
                // activity finishes; the overridden finish still runs its dialog and RTC cleanup
                // although nothing was set up.
                ARouter.getInstance().build("/auth/LoginActivity").navigation(this);
                isRedirectingToLogin = true;
                finish();
                return;
            }

            Uri uri = intent.getData();
            if (uri != null) {
                HomeBannerBean bannerBean = new HomeBannerBean();
                bannerBean.hrefUrl = uri.toString().replaceFirst("gamfun", "https");
                bannerBean.targetType = 0;

                BannerHandler bannerHandler = new BannerHandler(getMainLooper(), bannerBean);
                // The banner event is posted 500 ms later on the main looper instead of
                // immediately; BannerHandler ignores the message number 1.
                bannerHandler.sendEmptyMessageDelayed(1, 500);
            }
        }

        // Scoped to this activity, so recreation returns the same instance and the fields checked
        // below keep their values.
        viewModel = new ViewModelProvider(this).get(MainViewModel.class);
        viewModel.getFailedMessage().observe(this, result -> {
            ToastUtils.showFailed(result.getMessage());
            // Every failure is toasted first; codes 5557 and 5558 add further handling and any
            // other code stops at the toast.
            switch (result.getCode()) {
                case 5557:
                    // Code 5557 clears AppComponents, opens the splash screen and resets the
                    // immersion bar to a transparent status bar with a fixed navigation bar
                    // colour; this activity itself is not finished here.
                    AppComponents.getInstance().clear();
                    ARouter.getInstance().build("/auth/SplashActivity").navigation();
                    com.gyf.immersionbar.ImmersionBar immersionBar = com.gyf.immersionbar.ImmersionBar.with(mActivity);
                    immersionBar.reset();
                    immersionBar.transparentStatusBar();
                    immersionBar.navigationBarColorInt(ContextCompat.getColor(mActivity, R.color.color_1C1C25));
                    immersionBar.fitsSystemWindows(true);
                    immersionBar.keyboardEnable(true);
                    immersionBar.init();
                    break;
                case 5558:
                    if (!loginDialogShown) {
                        loginDialogShown = true;
                        // Built only when no login dialog is showing; it can't be cancelled and
                        // has no close button, so the confirm button is the only way out.
                        if (loginDialog == null || !loginDialog.isShowing()) {
                            CommonDialog commonDialog = new CommonDialog(this);
                            commonDialog.cancelable = false;
                            commonDialog.showCloseButton = false;
                            commonDialog.title = getString(R.string.gamfun);
                            commonDialog.message = commonDialog.getContext().getString(R.string.login_is_invalid);
                            commonDialog.confirmText = commonDialog.getContext().getString(R.string.confirm);
                            commonDialog.confirmListener = new LoginClickListener();
                            loginDialog = commonDialog;
                            commonDialog.show();
                        }
                    }
                    break;
                default:
                    break;
            }
        });

        viewModel.getToastMessageLiveData().observe(this, new ToastObserver());

        // These LiveData fields are created only while null, so a recreated activity observes the
        // existing instances instead of replacing them.
        if (viewModel.updateLiveData == null) {
            viewModel.updateLiveData = new MutableLiveData<>();
        }
        viewModel.updateLiveData.observe(this, updateBean -> {
            Log.d("MainActivity", "checkUpdate : updateBean = " + JsonUtils.gsonString(updateBean));
            if (updateBean != null) {
                // Version names containing "beta" never prompt for an update.
                if (!AppContextHolder.getVersionName().contains("beta")) {
                    //当前版本与管理后台配置版本不一致，弹框提示更新
                    if (!AppContextHolder.getVersionName().equals(updateBean.getGamfunVersion())) {
                        // Skipped while an update dialog is already up, so repeated emissions
                        // don't stack dialogs.
                        if (updateDialog == null || !updateDialog.isShowing()) {

                            updateDialog = new CommonChoiceDialog(this);
                            // Cancelable only when isRenew is 0; any other value turns cancelling
                            // off.
                            updateDialog.setCancelable(updateBean.getIsRenew() == 0);
                            CommonDialogChoiceBinding binding = updateDialog.binding;
                            binding.titleText.setText(R.string.update_version_title);
                            binding.titleText.setVisibility(View.VISIBLE);
                            binding.messageText.setText(R.string.update_version_content);
                            binding.refuseButton.setText(R.string.cancel);
                            binding.confirmButton.setText(R.string.update_version_update);
                            // Button handling lives in StoreUpdateDialogListener, which receives
                            // this activity.
                            updateDialog.listener = new StoreUpdateDialogListener(this);
                            updateDialog.show();
                        }
                    }
                }
            }
        });

        if (viewModel.deleteAccountLiveData == null) {
            viewModel.deleteAccountLiveData = new UnPeekLiveData<>();
        }
        viewModel.deleteAccountLiveData.observe(this, new Observer<DeleteAccountInfoBean>() {
            @Override
            public void onChanged(DeleteAccountInfoBean bean) {
                // Only destroyFlag 1 shows the notice; the message gets the apply time first, then
                // the deletion time, both formatted as "yyyy-MM-dd HH:mm:ss".
                if (bean.destroyFlag == 1) {
                    if (deleteAccountDialog == null || !deleteAccountDialog.isShowing()) {
                        CommonDialog commonDialog = new CommonDialog(MainActivity.this);
                        commonDialog.title = getString(R.string.delete_account_info_title);
                        commonDialog.message = String.format(getString(R.string.delete_account_info_content), DateUtils.formatTimestamp(bean.deleteApplyTime, "yyyy-MM-dd HH:mm:ss"), DateUtils.formatTimestamp(bean.deleteTime, "yyyy-MM-dd HH:mm:ss"));
                        commonDialog.confirmText = getString(R.string.confirm);
                        commonDialog.confirmListener = new EmptyClickListener();
                        deleteAccountDialog = commonDialog;
                        commonDialog.show();
                    }
                }
            }
        });

        if (viewModel.userLiveData == null) {
            viewModel.userLiveData = new MutableLiveData<>();
        }
        viewModel.userLiveData.observe(MainActivity.this, new Observer<UserBean>() {
            @Override
            public void onChanged(UserBean bean) {
                // A null bean or one without a user id is ignored.
                if (bean != null && bean.getUserId() != null) {
                    // Status 0 opens profile setup with the user's id and closes this screen
                    // instead of starting any downloads.
                    if (bean.getStatus() == 0) {
                        ARouter.getInstance().build("/auth/SetProfileActivity")
                                .withString("userId", bean.getUserId())
                                .navigation();
                        finish();
                    } else {
                        if (!rtmProviderListener.isLoggedIn()) {
                            rtmProviderListener.onDisconnected();
                        }
                        //启动下载主题
                        Intent intent1 = new Intent(MainActivity.this, DownloadThemeService.class);
                        // Each of the six download services is started the same way: from Android
                        // 8 with startForegroundService, as background starts are restricted
                        // there, otherwise with a plain startService.
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                            startForegroundService(intent1);
                        } else {
                            startService(new Intent(MainActivity.this, DownloadThemeService.class));
                        }

                        //启动下载头像框
                        Intent downloadFrameService = new Intent(MainActivity.this, DownloadFrameService.class);
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                            startForegroundService(downloadFrameService);
                        } else {
                            startService(downloadFrameService);
                        }

                        //启动下载飘屏
                        Intent barrage = new Intent(MainActivity.this, DownloadBarrageService.class);
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                            startForegroundService(barrage);
                        } else {
                            startService(barrage);
                        }

                        //启动下载座驾
                        Intent rider = new Intent(MainActivity.this, DownloadRiderService.class);
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                            startForegroundService(rider);
                        } else {
                            startService(rider);
                        }

                        //启动下载礼物
                        Intent gift = new Intent(MainActivity.this, DownloadGiftService.class);
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                            startForegroundService(gift);
                        } else {
                            startService(new Intent(MainActivity.this, DownloadGiftService.class));
                        }

                        //游戏
                        Intent game = new Intent(MainActivity.this, DownloadGameService.class);
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                            startForegroundService(game);
                        } else {
                            startService(new Intent(MainActivity.this, DownloadGameService.class));
                        }

                    }
                }
            }
        });

        //sign to dialog
        if (viewModel.checkInListLiveData == null) {
            viewModel.checkInListLiveData = new UnPeekLiveData<>();
        }
        // This stream passes true so the dialog opens on its own only while today's check-in is
        // not done; the refresh stream below passes false and always updates the dialog.
        viewModel.checkInListLiveData.observe(this, new Observer<CheckInListBean>() {
            @Override
            public void onChanged(CheckInListBean checkInListBean) {
                showCheckInDialog(checkInListBean, true);
            }
        });

        //sign refresh list ui
        if (viewModel.checkInRefreshLiveData == null) {
            viewModel.checkInRefreshLiveData = new UnPeekLiveData<>();
        }
        viewModel.checkInRefreshLiveData.observe(this, new Observer<CheckInListBean>() {
            @Override
            public void onChanged(CheckInListBean checkInListBean) {
                showCheckInDialog(checkInListBean, false);
            }
        });
        RtcManager.getInstance().initEngine();
    }

    private void showCheckInDialog(CheckInListBean checkInListBean, boolean showDialog) {
        // Automatic showing stops once todayCheckIn is above 0: todayCheckIn 1 with showDialog
        // true returns here, while the refresh call with false goes on.
        if (checkInListBean.todayCheckIn > 0 && showDialog) {
            return;
        }

        // A null or empty list never opens the dialog.
        if (checkInListBean.checkInList == null || checkInListBean.checkInList.size() == 0) {
            return;
        }
        // One dialog instance is reused; each call replaces its data and callback, and show is
        // skipped while it is already visible.
        if (checkInDialog == null) {
            checkInDialog = new CheckInDialog();
        }
        checkInDialog.checkInListBean = checkInListBean;
        checkInDialog.callback = new MainEventHandler(this);
        if (!checkInDialog.isVisible()) {
            checkInDialog.show(getSupportFragmentManager(), MainActivity.class.getSimpleName());
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each fragment added directly to the support fragment manager receives the result; child
        // fragments nested inside them are not walked by this loop.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments.size() > 0) {
            for (Fragment mFragment : fragments) {
                mFragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onBackPressed() {
        //如果不在主页 则sliding tab to index 0
        if (viewModel.pageIndex > 0) {
            selectTab(0);
            return;
        }
        //double click to quit
        if ((System.currentTimeMillis() - lastBackPressTime) > 2 * 1000) {
            ToastUtils.showShortSafe(R.string.app_quit);
            lastBackPressTime = System.currentTimeMillis();
        } else {
            // With a current user id, the RTM listener is notified and the chat client logs out
            // before all activities are finished.
            if (GamfunUtils.getCurrentUserId() != null) {
                GamfunUtils.getCurrentUserId();
                rtmProviderListener.onConnected();
                EMClient.getInstance().logout(true, null);
            }
            ActivityManager.getInstance().finishAllActivity();
            super.onBackPressed();
        }
    }

    @Override
    public void finish() {
        // Open dialogs are dismissed before the window goes away, and the RTC engine started in
        // initialize is destroyed, so every finish path, including the login redirect, runs this
        // cleanup.
        if (loginDialog != null && loginDialog.isShowing()) {
            loginDialog.dismiss();
        }
        if (deleteAccountDialog != null && deleteAccountDialog.isShowing()) {
            deleteAccountDialog.dismiss();
        }
        if (updateDialog != null && updateDialog.isShowing()) {
            updateDialog.dismiss();
        }
        if (checkInDialog != null && checkInDialog.isVisible()) {
            checkInDialog.dismiss();
        }
        RtcManager.getInstance().destroy();
        super.finish();
    }
}
