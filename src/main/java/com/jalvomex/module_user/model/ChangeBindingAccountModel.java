/*
 * Prepares the screen state for changing a bound account and runs a ten-second countdown on the
 * confirm action. load fills a single shared EditProfileState with the current user's profile and
 * three tip strings chosen by bindingType, then notifies the listener. The timer started in load
 * keeps rewriting that same object's confirm text and clickability, notifying the listener on
 * every tick. In this class, only onFinish makes the confirm action clickable again.
 */
package com.jalvomex.module_user.model;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;

import app.observer.EditProfileState;
import com.jalvomex.module_user.R;
import com.jalvomex.module_user.bean.BindingAccountBean;
import com.welretra.lib_base.BaseApplication;
import com.welretra.lib_base.mvvm.model.BaseMvvmModel;
import com.welretra.lib_base.utils.GamfunUtils;

public final class ChangeBindingAccountModel extends BaseMvvmModel {
    public final String bindingType;
    public final String bindingPhoneNumber;
    public final EditProfileState accountState;

    /**
     * Runs for 10000 ms with a 1000 ms interval, so the listener gets about one update per second
     * plus a final one.
     */
    public final CountDownTimer countdownTimer = new CountDownTimer(10 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the remainder, so 9400 ms left shows "9".
            final String second = millisUntilFinished / 1000 + "";
            accountState.confirmText =
                    BaseApplication.instance.getString(R.string.confirm_change_binding_account_countdown, second);
            accountState.isClickable = false;
            notifyResultToListener(accountState, false);
        }

        @Override
        public void onFinish() {
            // Finish writes "0" itself instead of relying on the last tick, and sets isClickable
            // back to true.
            final String second = "0";
            accountState.confirmText =
                    BaseApplication.instance.getString(R.string.confirm_change_binding_account_countdown, second);
            accountState.isClickable = true;
            notifyResultToListener(accountState, false);
        }

    };


    public ChangeBindingAccountModel(final BindingAccountBean bindingAccount) {
        super(false, 0);
        this.bindingType = bindingAccount.bindingType;
        this.bindingPhoneNumber = bindingAccount.bindingPhoneNumber;
        // The state object is created once and shared by load and both timer callbacks, so every
        // notification carries the same instance.
        accountState = new EditProfileState();
    }

    @Override
    public void onSuccess(final Object result, final boolean isRefresh) {

        String data = (String) result;
    }

    @Override
    public void onFailure(final int code, final String errorMessage) {

    }

    @SuppressLint("StringFormatInvalid")
    @Override
    public void load() {
        // Without a logged-in user bean, nothing is filled or notified and the timer is not
        // started.
        if (GamfunUtils.getUserBean() == null) {
            return;
        }
        countdownTimer.start();
        accountState.userName = GamfunUtils.getUserBean().getNickName();
        accountState.userAge = GamfunUtils.getUserBean().getAge();
        accountState.userGender = GamfunUtils.getUserBean().getGender();
        accountState.avatarUrl = GamfunUtils.getUserBean().getAvatarUrl();
        // "1" phone, "2" Facebook, "3" Google, "4" Huawei
        switch (bindingType) {
            // Each of "1" to "4" sets all three tips, and the third tip is the same string in
            // every case. Only the phone case puts a "+" in front of the first tip and formats
            // bindingPhoneNumber into the first two. Any other bindingType leaves the tip fields
            // as they were.
            case "1":
                accountState.changeAccountTipsOne = "+" + BaseApplication.instance.getString(
                        R.string.change_phone_account_tips_one, bindingPhoneNumber);
                accountState.changeAccountTipsTwo = BaseApplication.instance.getString(
                        R.string.change_phone_account_tips_two, bindingPhoneNumber);
                accountState.changeAccountTipsThree =
                        BaseApplication.instance.getString(R.string.change_phone_account_tips_three);
                break;
            case "2":
                accountState.changeAccountTipsOne =
                        BaseApplication.instance.getString(R.string.change_facebook_account_tips_one);
                accountState.changeAccountTipsTwo =
                        BaseApplication.instance.getString(R.string.change_facebook_account_tips_two);
                accountState.changeAccountTipsThree =
                        BaseApplication.instance.getString(R.string.change_phone_account_tips_three);
                break;
            case "3":
                accountState.changeAccountTipsOne =
                        BaseApplication.instance.getString(R.string.change_google_account_tips_one);
                accountState.changeAccountTipsTwo =
                        BaseApplication.instance.getString(R.string.change_google_account_tips_two);
                accountState.changeAccountTipsThree =
                        BaseApplication.instance.getString(R.string.change_phone_account_tips_three);
                break;
            case "4":
                accountState.changeAccountTipsOne =
                        BaseApplication.instance.getString(R.string.change_huawei_account_tips_one);
                accountState.changeAccountTipsTwo =
                        BaseApplication.instance.getString(R.string.change_huawei_account_tips_two);
                accountState.changeAccountTipsThree =
                        BaseApplication.instance.getString(R.string.change_phone_account_tips_three);
                break;
        }
        // This single notification carries the profile and tips; the timer sends its own
        // notifications separately.
        notifyResultToListener(accountState, false);
    }

}
