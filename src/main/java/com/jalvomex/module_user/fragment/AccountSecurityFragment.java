/*
 * Shows which sign-in methods (phone number, Facebook, Google) are bound to the account, and lets
 * the user bind the missing ones, reset the password or open account deletion. Account data
 * arrives through onNetworkResponded, which fills each row, stores the data in accountSecurity and
 * attaches the click listeners. onViewCreated registers for EventBus and gives the Google and
 * Facebook providers listeners that pass a successful sign-in result to the view model's
 * submitBinding. onClick reads binding states from the view model's mData, then opens a confirm
 * dialog or a route for unbound items. A phone-binding success event makes the model load again.
 */
package com.jalvomex.module_user.fragment;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalvomex.lib_common.arouter.auth.IFacebookLoginProviderListener;
import com.jalvomex.lib_common.arouter.auth.IGoogleLoginProviderListener;
import com.jalvomex.lib_common.dialog.CommonNoTitleDialog;
import com.jalvomex.module_user.R;
import com.jalvomex.module_user.databinding.UserFragmentAccountSecurityBinding;
import com.jalvomex.module_user.model.AccountInfoListModel;
import com.jalvomex.module_user.model.AccountInfoViewModel;
import com.jalvomex.module_user.viewmodel.AccountSecurityViewModel;
import com.welretra.lib_base.eventbus.Event;
import com.welretra.lib_base.eventbus.EventBusUtil;
import com.welretra.lib_base.mvvm.fragment.BaseMvvmFragment;
import com.welretra.lib_base.mvvm.viewmodel.BaseMvvmViewModel;
import com.welretra.lib_base.utils.GamfunUtils;
import com.welretra.lib_base.utils.JsonUtils;
import com.welretra.lib_base.utils.ToastUtils;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.image.AnalyticsHelper;
import login.LoginCallback;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Reachable by this route path. The two provider fields below are filled from their own route
 * paths by the ARouter injector.
 */
@Route(path = "/user/account_security")
public class AccountSecurityFragment extends BaseMvvmFragment implements View.OnClickListener {
    /**
     * Google登录回调接口
     */
    @Autowired(name = "/auth/google_provider")
    public IGoogleLoginProviderListener googleLoginProvider;
    /**
     * Facebook登录回调接口
     */
    @Autowired(name = "/auth/facebook_provider")
    public IFacebookLoginProviderListener facebookLoginProvider;

    /**
     * Latest successful account data from onNetworkResponded. It stays null until then, and the
     * reset-password click reads it.
     */
    public AccountInfoViewModel accountSecurity;

    @Override
    public final int getLayoutId() {
        return R.layout.user_fragment_account_security;
    }

    @Override
    public final boolean isBindARouterInjectServices() {
        // Returns true to the base fragment. The provider fields are set only by the ARouter
        // injector, and onViewCreated calls methods on both, so they must be injected before it
        // runs.
        return true;
    }

    @Override
    public final String getFragmentTag() {
        return "AccountSecurityFragment";
    }

    @Override
    public final BaseMvvmViewModel getViewModel() {
        // Scoped to the hosting activity, so this fragment shares one AccountSecurityViewModel
        // with anything else in that activity that asks for it. The factory builds it on the first
        // request.
        return new ViewModelProvider(requireActivity(), new AccountSecurityViewModel.AccountSecurityViewModelFactory())
                .get(AccountSecurityViewModel.class);
    }

    @Override
    public final void initListener() {

    }

    @Override
    public final void onNetworkResponded(Object data, boolean isSuccess) {
        // The cast has no type check. A null data value skips the whole update below, just as
        // isSuccess false does.
        AccountInfoViewModel accountInfo = (AccountInfoViewModel) data;
        Log.d("绑定账号",JsonUtils.gsonString(accountInfo)+" isSuccess: "+isSuccess);
        // Click listeners are attached only here. Taps made before a response with isSuccess
        // true and non-null data do nothing.
        if (isSuccess && accountInfo != null) {
            accountSecurity = accountInfo;
            ((UserFragmentAccountSecurityBinding) mBinding).phoneNumberLayout.setOnClickListener(this);
            ((UserFragmentAccountSecurityBinding) mBinding).facebookLayout.setOnClickListener(this);
            ((UserFragmentAccountSecurityBinding) mBinding).googleIdLayout.setOnClickListener(this);
            ((UserFragmentAccountSecurityBinding) mBinding).deleteAccountLayout.setOnClickListener(this);
            ((UserFragmentAccountSecurityBinding) mBinding).phoneNumberLayout.setLeftContent(accountInfo.phoneNumber);
            ((UserFragmentAccountSecurityBinding) mBinding).facebookLayout.setLeftContent(accountInfo.Facebook);
            ((UserFragmentAccountSecurityBinding) mBinding).googleIdLayout.setLeftContent(accountInfo.GoogleId);
            // Status 1 shows the number with a "+" prefix (a value of 441234 shows as +441234) and
            // reveals the reset-password row with its listener. Any other status hides that row,
            // so reset-password clicks can only come while a phone is bound.
            if (accountInfo.phoneNumberStatus == 1) {
                ((UserFragmentAccountSecurityBinding) mBinding).phoneNumberLayout.setRightContent("+" + accountInfo.phoneNumberValue);
                ((UserFragmentAccountSecurityBinding) mBinding).resetPasswordLayout.setLeftContent(getString(R.string.reset_password));
                ((UserFragmentAccountSecurityBinding) mBinding).resetPasswordLayout.setOnClickListener(this);
                ((UserFragmentAccountSecurityBinding) mBinding).resetPasswordLayout.setVisibility(View.VISIBLE);
            } else {
                ((UserFragmentAccountSecurityBinding) mBinding).resetPasswordLayout.setVisibility(View.GONE);
                ((UserFragmentAccountSecurityBinding) mBinding).phoneNumberLayout.setRightIconBackground(R.mipmap.icon_select_phone_yes);
                ((UserFragmentAccountSecurityBinding) mBinding).phoneNumberLayout.setRightIconImage(R.drawable.shape_round_b3383b56);
            }
            // Both branches set the same background, and only the image drawable tells status 1
            // apart from the rest. The Google row below follows the same pattern.
            if (accountInfo.FacebookStatus == 1) {
                ((UserFragmentAccountSecurityBinding) mBinding).facebookLayout.setRightIconBackground(R.mipmap.icon_select_facebook_yes);
                ((UserFragmentAccountSecurityBinding) mBinding).facebookLayout.setRightIconImage(R.drawable.shape_round_00000000);
            } else {
                ((UserFragmentAccountSecurityBinding) mBinding).facebookLayout.setRightIconBackground(R.mipmap.icon_select_facebook_yes);
                ((UserFragmentAccountSecurityBinding) mBinding).facebookLayout.setRightIconImage(R.drawable.shape_round_b3383b56);
            }

            if (accountInfo.GoogleIdStatus == 1) {
                ((UserFragmentAccountSecurityBinding) mBinding).googleIdLayout.setRightIconBackground(R.mipmap.icon_select_google_yes);
                ((UserFragmentAccountSecurityBinding) mBinding).googleIdLayout.setRightIconImage(R.drawable.shape_round_00000000);
            } else {
                ((UserFragmentAccountSecurityBinding) mBinding).googleIdLayout.setRightIconBackground(R.mipmap.icon_select_google_yes);
                ((UserFragmentAccountSecurityBinding) mBinding).googleIdLayout.setRightIconImage(R.drawable.shape_round_b3383b56);
            }

            ((UserFragmentAccountSecurityBinding) mBinding).deleteAccountLayout.setLeftContent(getString(R.string.delete_account));

        }
    }


    @Override
    public final void onViewCreated() {
        // Registering here lets onEventBusCome receive events on the main thread. Each provider
        // then gets a listener that holds this fragment, so a sign-in result can reach the
        // fragment's view model.
        EventBusUtil.register(this);

        //谷歌绑定
        googleLoginProvider.startGoogleLoginWithListener(getActivity(), new GoogleLoginListener(this));
        //脸书绑定
        facebookLoginProvider.startFacebookLoginWithListener(getActivity(), new FacebookLoginListener(this));
    }

    /** Binds the Google account that signed in. */
    public static final class GoogleLoginListener implements LoginCallback {
        /**
         * Kept so that this static listener can reach the fragment's viewModel when a sign-in
         * succeeds.
         */
        public final AccountSecurityFragment fragment;

        GoogleLoginListener(AccountSecurityFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onFailure(String errorMsg) {
            // A failure only shows the message, and nothing is submitted.
            ToastUtils.showShort(errorMsg);
        }

        /**
         * Passes the sign-in result string to submitBinding with type "2". The Facebook listener
         * makes the same call with "1".
         */
        @Override
        public void onSuccess(String resultMsg) {
            ((AccountSecurityViewModel) fragment.viewModel).submitBinding(resultMsg, "2", new GoogleBindCallback(this));
        }
    }

    /** Binds the Facebook account that signed in. */
    public static final class FacebookLoginListener implements LoginCallback {
        public final AccountSecurityFragment fragment;

        FacebookLoginListener(AccountSecurityFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onFailure(String errorMsg) {
            // As with Google, a failure only shows a toast.
            ToastUtils.showShort(errorMsg);
        }

        @Override
        public void onSuccess(String resultMsg) {
            ((AccountSecurityViewModel) fragment.viewModel).submitBinding(resultMsg, "1", new FacebookBindCallback(this));
        }
    }

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        if (id == R.id.phone_number_layout) {
            // Only an unbound phone (status 0) leads anywhere, and taps on a bound phone do
            // nothing. mData must hold a value by now, because getValue() is dereferenced
            // directly.
            if (((AccountSecurityViewModel) viewModel).mData.getValue().phoneNumberStatus == 0) {
                // bindingStatus is String.valueOf of the status just checked, so on this path it
                // is always "0".
                ARouter.getInstance()
                        .build("/user/BindMobileNumberActivity")
                        .withString("bindingType", "1")
                        .withString("bindingStatus", String.valueOf(((AccountSecurityViewModel) viewModel).mData.getValue().phoneNumberStatus))
                        .withString("bindingPhoneNumber", ((AccountSecurityViewModel) viewModel).mData.getValue().phoneNumberValue)
                        .navigation();

                AnalyticsHelper.trackEventWithProperties("bond_phone",new HashMap<String,Object>(){
                    {
                        put("source","direct_account_security");
                    }
                });
            }

        }
        else if (id == R.id.facebook_layout) {
            // An unbound Facebook account (status 0) gets a confirm dialog, and a bound one
            // ignores the tap.
            if (((AccountSecurityViewModel) viewModel).mData.getValue().FacebookStatus == 0) {
                CommonNoTitleDialog simpleDialog = new CommonNoTitleDialog(requireContext()) ;
                simpleDialog.setMessage(getString(R.string.open_facebook));
                simpleDialog.setConfirmButton(getString(R.string.open), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        facebookLoginProvider.startFacebookLogin(getActivity());
                        // This event is recorded when the confirm button is pressed, right after
                        // the login starts, not when a result comes back.
                        AnalyticsHelper.trackEventWithProperties("bond_thirdparty_success",
                                new HashMap<String, Object>() {
                                    {
                                        put("channel", "fb");
                                    }
                                }
                        );
                    }
                });
                simpleDialog.show();
                // Recorded as soon as the dialog is shown, whether or not the user confirms.
                AnalyticsHelper.trackEventWithProperties("open_third_party",
                        new HashMap<String, Object>() {
                            {
                                put("channel", "fb");
                            }
                        }
                );
            }

        } else if (id == R.id.google_id_layout) {
            // Same flow as the Facebook row, but with the Google provider and channel "google".
            if (((AccountSecurityViewModel) viewModel).mData.getValue().GoogleIdStatus == 0) {
                CommonNoTitleDialog simpleDialog = new CommonNoTitleDialog(requireContext());
                simpleDialog.setMessage(getString(R.string.open_google));
                simpleDialog.setConfirmButton(getString(R.string.open), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        googleLoginProvider.startGoogleLogin();
                        AnalyticsHelper.trackEventWithProperties("bond_thirdparty_success",
                                new HashMap<String, Object>() {
                                    {
                                        put("channel", "google");
                                    }
                                }
                        );
                    }
                });
                simpleDialog.show();
                AnalyticsHelper.trackEventWithProperties("open_third_party",
                        new HashMap<String, Object>() {
                            {
                                put("channel", "google");
                            }
                        }
                );

            }
        } else if (id == R.id.reset_assword_layout) {
            // accountSecurity is set by this point, because this row gets its listener only from a
            // status 1 response. An empty or null phone value stops the action.
            if(TextUtils.isEmpty(accountSecurity.phoneNumberValue))return;
            String phoneNumber = "";
            String countryCode = "";
            // The values passed on come from the stored user bean, not from accountSecurity. A
            // missing bean or a null field becomes an empty string.
            if(GamfunUtils.getUserBean()!=null) {
                phoneNumber = GamfunUtils.getUserBean().getPhoneNumber() != null ? GamfunUtils.getUserBean().getPhoneNumber() : "";
                countryCode = GamfunUtils.getUserBean().getCountryCode() != null ? GamfunUtils.getUserBean().getCountryCode() : "";
            }
            ARouter.getInstance()
                    .build("/auth/ResetPasswordActivity")
                    .withString("phoneNumber", phoneNumber)
                    .withString("countryCode", countryCode)
                    .navigation();
            AnalyticsHelper.trackEventWithProperties("reset_pw_enter", new HashMap<String, Object>() {
                {
                    put("source", "direct_profile_pw");
                }
            });
        } else if (id == R.id.delete_account_layout) {
            // Account deletion opens with no state check and no extras.
            ARouter.getInstance().build("/user/DeleteAccountActivity").navigation();
        }
    }


    /**
     * 订阅消息通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(Event event) {
        // Null events are ignored.
        if (event != null) {
            // Only the BIND_PHONE_NUMBER_SUCCESS code acts, by calling the model's load to fetch
            // the account data again. Other codes fall to default and are dropped.
            switch (event.getCode()) {
                    // 绑定手机号成功的消息
                case "BIND_PHONE_NUMBER_SUCCESS":
                    ((AccountInfoListModel) viewModel.getModel()).load();
                    break;
                default :
                    break;
            }
        }
    }
}
