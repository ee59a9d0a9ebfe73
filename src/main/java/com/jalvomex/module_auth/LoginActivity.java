/*
 * Runs the entry login screen, which offers phone, Facebook and Google sign-in behind a
 * terms-agreement gate. Each path ends in LoginViewModel.login or, for phone, a separate
 * PhoneLoginActivity, and the view model's two LiveData streams decide what comes next. A valid
 * result routes either to profile setup or to the home screen. A failure with code 5555 routes to
 * profile setup using the accountId and loginType saved here. A looping welcome video plays behind
 * the screen once storage or media permission is granted.
 */
package com.jalvomex.module_auth;

import app.util.ClickUtils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.jalvomex.lib_common.arouter.rtm.IRtmProviderListener;
import com.jalvomex.lib_common.dialog.CommonNoTitleDialog;
import com.jalvomex.lib_common.view.VideoPlayerLayout;
import com.jalvomex.module_auth.bean.FacebookLoginBean;
import com.jalvomex.module_auth.databinding.ActivityLoginBinding;
import com.jalvomex.module_auth.ui.login.LoginViewModel;
import com.jalvomex.module_auth.ui.login.PhoneLoginActivity;
import com.welretra.lib_base.constants.BaseConstants;
import com.welretra.lib_base.mvvm.activity.BaseSimpleActivity;
import com.welretra.lib_base.mvvm.customview.ApplyPermissionsListener;
import com.welretra.lib_base.mvvm.livedata.UnPeekLiveData;
import com.welretra.lib_base.utils.GamfunUtils;
import com.welretra.lib_base.utils.JsonUtils;
import com.welretra.lib_base.utils.ToastUtils;

import java.io.File;
import java.util.HashMap;

import org.json.JSONObject;

import app.image.AnalyticsHelper;
import app.image.FacebookLoginManager;

import com.alibaba.android.arouter.launcher.ARouter;

import xyz.doikki.videoplayer.player.VideoView;

/**
 * Login types are used as plain ints throughout: 0 is phone, 1 is Facebook and 2 is Google,
 * matching the switch in startLogin and the onClick mapping.
 */
@Route(path = "/auth/LoginActivity")
public class LoginActivity extends BaseSimpleActivity<LoginViewModel> implements FacebookLoginManager.FacebookLoginListener {
    private static final String TAG = "LoginActivity";

    /**
     * Set in initViewBinding, so the base class must call that before initListener, initialize,
     * onResume or any callback reads it.
     */
    public ActivityLoginBinding binding;
    public GoogleSignInClient googleSignInHelper;
    public ActivityResultLauncher<Intent> googleSignInLauncher;
    /**
     * The provider id of the last social login. It is kept so the unregistered-account branch can
     * hand it to SetProfileActivity.
     */
    public String accountId;
    /**
     * Starts at -1, meaning no login attempted yet. startLogin overwrites it before any provider
     * flow begins.
     */
    public int loginType = -1;
    /**
     * Toggled by agreeRuleButton and forced to true by the agreement dialog. While false, every
     * login entry point shows that dialog instead of starting.
     */
    public boolean agreementChecked = false;

    /**
     * Filled by the ARouter.inject call in initialize. It is used after a successful login and in
     * onStart.
     */
    @Autowired(name = "/chatroom/init_rtm_provider")
    public IRtmProviderListener rtmProviderListener;

    @Override
    public boolean isBindARouterInjectServices() {
        return true;
    }

    @Override
    public boolean isImmersionBar() {
        return true;
    }

    @Override
    public View initViewBinding() {
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        binding.loginByNumber.setOnClickListener(this);
        binding.loginByFacebook.setOnClickListener(this);
        binding.loginByGoogle.setOnClickListener(this);
        binding.agreeRuleButton.setOnClickListener(this);
        binding.termensOfServiceDetailButton.setOnClickListener(this);
        binding.privacyPolicyDetailButton.setOnClickListener(this);
    }

    /**
     * Hides the loading overlay whenever the screen returns to the foreground, because the
     * phone-login and web-page paths show it and then leave this activity.
     */
    @Override
    public void onResume() {
        super.onResume();
        binding.loadingMaskLayer.setVisibility(View.GONE);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Records that the screen was opened, with source "original". The agreement dialog later
        // reports its own source for the same funnel.
        AnalyticsHelper.trackEventWithProperties("login_enter",new HashMap<String, Object>(){
            { put("source","original"); }
        });
    }

    @SuppressLint("CheckResult")
    @Override
    public void initialize(Bundle savedInstanceState) {
        mViewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        ARouter.getInstance().getClass();
        ARouter.getInstance().inject(this);
        // The observer below needs a non-null stream, so one is created if the view model has not
        // supplied it.
        if (mViewModel.loginResult == null) {
            mViewModel.loginResult = new UnPeekLiveData<>();
        }
        // Any result clears the overlay, but only a valid result navigates and finishes. An
        // invalid result leaves the user on this screen.
        mViewModel.loginResult.observe(this, loginResult -> {
            binding.loadingMaskLayer.setVisibility(View.GONE);
            if (loginResult.isValid()) {
                // Status 0 sends the user id to profile setup. Any other status counts as a
                // finished login, notifies the RTM provider with the user id and opens the home
                // screen.
                if (loginResult.getStatus() == 0) {
                    ARouter.getInstance().build("/auth/SetProfileActivity").withString("userId", loginResult.getUserId()).navigation();
                } else {
                    Log.d(TAG, "登录成功 = " + JsonUtils.gsonString(loginResult));
                    rtmProviderListener.onPeerMessage(loginResult.getUserId());
                    ARouter.getInstance().getClass();
                    ARouter.getInstance().build("/home/MainActivity").navigation();
                }
                finish();
            }

        });

        // The overlay is cleared before branching, so both the redirect and the toast leave the
        // screen usable.
        mViewModel.getFailedMessage().observe(this, failedMessage -> {
            binding.loadingMaskLayer.setVisibility(View.GONE);
            Log.e(TAG, "getFailedMessage: failedMessage.getMessage() = " + failedMessage.getMessage());
            // Code 5555 is handled as an account that is not registered yet. It forwards the saved
            // loginType as registerType together with accountId, so those fields must be set
            // before mViewModel.login is called.
            if (failedMessage.getCode() == 5555) {
                Log.d(TAG, "account is not registered , goto setProfileActivity" +
                        ", mAccountId = " + accountId +
                        ", mLoginType = " + loginType);
                ARouter.getInstance().getClass();
                ARouter.getInstance().build("/auth/SetProfileActivity").withInt("registerType", loginType).withString("accountId", accountId).navigation();
                finish();
            } else if (!failedMessage.isEmpty()) {
                ToastUtils.showFailed(failedMessage.getMessage());
            }
        });


        // Registers this activity as the Facebook listener, so the Facebook login in startLogin
        // reports back through onCompleted or onFailure.
        FacebookLoginManager.SingletonHolder.INSTANCE.init(this, this);


        // On API 33 and above only READ_MEDIA_VIDEO is requested; below that, external storage
        // read and write are requested instead.
        checkPermission(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? new String[]{Manifest.permission.READ_MEDIA_VIDEO} :
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, new ApplyPermissionsListener() {
            @Override
            public void applySuccess() {
                File file = new File(getFilesDir().getAbsolutePath(),"default_welcome.mp4");
                common.DateUtils.copyAssetFile("default_welcome.mp4",file.getAbsolutePath());
                if (file.exists()) {
                    VideoPlayerLayout videoLayout = binding.commonCoverLayout;
                    if (file.exists()) {
                        String url = "file://" + file.getAbsolutePath();
                        // Only rebuild the player when the video url changes
                        boolean changed;
                        // On first run the layout url is empty, so it is set and the player is
                        // built. Later grants build a new player only if the URL differs from the
                        // one already stored.
                        if (!TextUtils.isEmpty(videoLayout.url)) {
                            if (videoLayout.url.equals(url)) {
                                changed = false;
                            } else {
                                videoLayout.url = url;
                                changed = true;
                            }
                        } else {
                            videoLayout.url = url;
                            changed = true;
                        }
                        if (changed) {
                            // Old children are removed first so the layout never holds two
                            // players.
                            videoLayout.removeAllViews();
                            VideoView videoView = new VideoView(videoLayout.getContext());
                            // Both -1 values mean MATCH_PARENT, so the player fills the cover
                            // layout.
                            videoView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                            videoLayout.addView(videoView);
                            videoView.setUrl(videoLayout.url);
                            videoView.setLooping(true);
                            videoView.setScreenScaleType(5);
                            videoView.start();
                        }
                    }
                }
            }

            @Override
            public void applyFail() {
                // Without the permission no video is set up; the screen still works for login.
                ToastUtils.showFailed(getString(R.string.app_need_read_write_permissions));
                Log.e(TAG, "checkPermissions request permission failed ....................");
            }
        });

        // A caller can ask for a provider up front through the "loginType" extra. Any value of 0
        // or more goes through the same agreement gate as a button tap.
        Intent getIntent = getIntent();
        if (getIntent != null) {
            int targetLoginType = getIntent.getIntExtra("loginType", -1);
            if (targetLoginType >= 0) {
                checkAgreementAndLogin(targetLoginType);
            }
        }

        // The requested email, id, id token and profile are read back from the GoogleSignInAccount
        // in the launcher callback below.
        GoogleSignInOptions googleSignInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestId()
                .requestIdToken("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com")
                .requestProfile()
                .build();
        googleSignInHelper = GoogleSignIn.getClient(LoginActivity.this, googleSignInOptions);
        // The overlay is cleared on every return, including a cancel. When no data intent comes
        // back, nothing else happens.
        googleSignInLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            binding.loadingMaskLayer.setVisibility(View.GONE);
            if (result.getData() != null) {
                Log.d(TAG, "result.getData() = " + result.getData());
                Task<GoogleSignInAccount> googleSignInTask = GoogleSignIn.getSignedInAccountFromIntent(result.getData());
                try {
                    // getResult throws ApiException when sign-in failed. The failure is shown in a
                    // dialog that cannot be cancelled, and a failed login is tracked.
                    GoogleSignInAccount googleSignInAccount = googleSignInTask.getResult(ApiException.class);
                    if (googleSignInAccount != null) {
                        sendGoogleLoginRequest(LoginActivity.this, googleSignInAccount);
                    }
                } catch (ApiException e) {
                    Log.e(TAG, "Google login failed: errorCode = " + e.getStatusCode() + ", getMessage = " + e.getMessage());
                    Log.e(TAG, "Google login failed: errorCode = " + e.getStatusCode() + ", getLocalizedMessage = " + e.getLocalizedMessage());
                    CommonNoTitleDialog commonNoTitleDialog = new CommonNoTitleDialog(this);
                    commonNoTitleDialog.cancelable = false;
                    commonNoTitleDialog.setMessage(getString(com.jalvomex.lib_common.R.string.can_not_login_by_google_please_check_network_status));
                    String confirmText = getString(R.string.confirm);
                    commonNoTitleDialog.binding.confirmButton.setText(confirmText);
                    commonNoTitleDialog.show();

                    AnalyticsHelper.trackEventWithProperties("login", new GoogleLoginFailureParams(this));
                }
            }
        });

    }

    /**
     * Static so it takes the activity explicitly. It saves loginType 2 and the Google account id
     * before calling login, which the 5555 redirect depends on. Email and token are not sent; the
     * two empty strings fill the last two login arguments.
     */
    public static void sendGoogleLoginRequest(LoginActivity loginActivity, GoogleSignInAccount googleSignInAccount) {
        loginActivity.loginType = 2;
        Log.d(TAG, "sendGoogleLoginRequest");
        loginActivity.accountId = googleSignInAccount.getId();
        loginActivity.mViewModel.login(2, googleSignInAccount.getId(), "", "");

        AnalyticsHelper.trackEventWithProperties("login", new GoogleLoginSuccessParams(loginActivity));
    }

    /**
     * Saves the type and shows the overlay before branching. For phone, the overlay stays up until
     * onResume hides it when this screen returns.
     */
    public void startLogin(int loginType) {
        this.loginType = loginType;
        binding.loadingMaskLayer.setVisibility(View.VISIBLE);
        // Values outside 0 to 2 only set the field and show the overlay.
        switch (loginType) {
            case 0:
                Intent intent = new Intent(LoginActivity.this, PhoneLoginActivity.class);
                intent.putExtra("loginType", loginType);
                startActivity(intent);
                break;
            case 1:
                FacebookLoginManager.SingletonHolder.INSTANCE.login(this);
                break;
            case 2:
                // googleSignInLauncher is created in initialize, so this branch relies on
                // initialize having run.
                googleSignInLauncher.launch(googleSignInHelper.getSignInIntent());
                break;
        }
    }

    /**
     * Once agreement is on, the login starts directly. Otherwise a dialog offers to accept, and
     * accepting also activates the checkbox so later taps skip the dialog.
     */
    public void checkAgreementAndLogin(int loginType) {
        if (!agreementChecked) {
            CommonNoTitleDialog commonNoTitleDialog = new CommonNoTitleDialog(this);
            commonNoTitleDialog.setMessage(R.string.must_agree_the_login_rules_and_more);
            commonNoTitleDialog.setConfirmButton(getString(R.string.agree), v -> {
                agreementChecked = true;
                binding.agreeRuleButton.setActivated(true);
                AnalyticsHelper.trackEventWithProperties("login_phone_enter",new HashMap<String,Object>(){
                    { put("source","direct_login_alert"); }
                });
                startLogin(loginType);
            });
            commonNoTitleDialog.show();

        } else {
            startLogin(loginType);
        }

    }

    @Override
    public void onClick(View v) {

        // Returns early when ClickUtils.isFastClick reports this view, so a repeated tap does not
        // start a second login or web page.
        if (ClickUtils.isFastClick(v)) {
            return;
        }

        // Both document buttons open the same web route with a different URL and title. The
        // overlay shown here is cleared by onResume on return.
        if (v == binding.termensOfServiceDetailButton) {
            binding.loadingMaskLayer.setVisibility(View.VISIBLE);
            String webUrl = BaseConstants.getUserAgreementUrl();
            String title = getString(R.string.user_services_agreement);
            ARouter.getInstance().build("/common/CommonWebActivity").withString("webUrl", webUrl).withString("title", title).navigation();
        } else if (v == binding.privacyPolicyDetailButton) {
            binding.loadingMaskLayer.setVisibility(View.VISIBLE);
            String webUrl = BaseConstants.getPrivacyPolicyUrl();
            String title = getString(R.string.privacy_policy_terms);
            ARouter.getInstance().build("/common/CommonWebActivity").withString("webUrl", webUrl).withString("title", title).navigation();
        } else if (v == binding.agreeRuleButton) {
            // Each tap flips the flag, and the button's activated state mirrors it.
            agreementChecked = !agreementChecked;
            binding.agreeRuleButton.setActivated(agreementChecked);
        } else if (v == binding.loginByNumber) {
            checkAgreementAndLogin(0);
        } else if (v == binding.loginByGoogle) {
            checkAgreementAndLogin(2);
        } else if (v == binding.loginByFacebook) {
            checkAgreementAndLogin(1);
        }
    }

    /**
     * Facebook success. loginType was already set to 1 by startLogin, so only accountId is saved
     * here before login is called.
     */
    @Override
    public void onCompleted(JSONObject object) {
        Log.d(TAG, "facebook onCompleted");
        // The JSONObject is turned back into a string and parsed with Gson. The id is read from
        // its nameValuePairs field, matching how Gson serialises that object.
        FacebookLoginBean facebookLoginBean = JsonUtils.gsonToBean(JsonUtils.gsonString(object), FacebookLoginBean.class);
        accountId = facebookLoginBean.nameValuePairs.id;
        mViewModel.login(1, facebookLoginBean.nameValuePairs.id, "", "");

        AnalyticsHelper.trackEventWithProperties("login", new HashMap<String, Object>() {
            {
                put("is_success", "1");
                put("channel", "facebook");
            }
        });
    }

    /**
     * The Facebook error text is shown as the dialog message. The overlay is hidden first so the
     * screen is usable after the dialog is confirmed.
     */
    @Override
    public void onFailure(String jsonString) {
        Log.e(TAG, "facebook onFacebookFailure: errorMsg = " + jsonString);
        binding.loadingMaskLayer.setVisibility(View.GONE);
        CommonNoTitleDialog commonNoTitleDialog = new CommonNoTitleDialog(LoginActivity.this);
        commonNoTitleDialog.cancelable = false;
        commonNoTitleDialog.setMessage(jsonString);
        String confirmText = getString(R.string.confirm);
        commonNoTitleDialog.binding.confirmButton.setText(confirmText);
        commonNoTitleDialog.show();

        AnalyticsHelper.trackEventWithProperties("login", new FacebookLoginFailureParams(this));
    }

    @Override
    public void onStart() {
        super.onStart();
        // A stored current user id is taken to mean someone is already logged in, so the RTM
        // provider's onConnected is called each time the screen starts.
        if (GamfunUtils.getCurrentUserId() != null) {
            GamfunUtils.getCurrentUserId();
            rtmProviderListener.onConnected();
        }
    }
}
