/*
 * Completes a user profile by collecting an avatar, a nickname, a gender and a birthday, then
 * submitting them. Route extras fill the account fields first. When a userId arrives, a user-info
 * fetch may then overwrite accountId, registerType and countryCode. Three view-model live data
 * feed the screen: user info, the uploaded avatar URL, and the login result, which is saved before
 * the app moves to the main screen. On confirm, the fields are validated and the data is sent
 * either as a user-info update (registerType 0) or as a new registration.
 */
package com.jalvomex.module_auth;

import app.util.ClickUtils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.media.RequestSteps;
import android.support.v4.media.ApiClientSteps;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.gms.internal.play_billing.GalleryPicker;
import com.jalvomex.lib_common.api.CommonApi;
import com.jalvomex.lib_common.bean.UploadFileBean;
import com.jalvomex.lib_common.pickerView.TimePickerViewUtil;
import com.jalvomex.module_auth.api.AuthApi;
import com.jalvomex.module_auth.databinding.ActivitySetProfileBinding;
import com.jalvomex.module_auth.viewmodel.SetProfileViewModel;
import com.welretra.lib_base.bean.BaseBean;
import com.welretra.lib_base.bean.user_bean.UserInfoBean;
import com.welretra.lib_base.bean.user_bean.UserLoginBean;
import com.welretra.lib_base.mvvm.activity.BaseSimpleActivity;
import com.welretra.lib_base.mvvm.customview.ApplyPermissionsListener;
import com.welretra.lib_base.mvvm.livedata.UnPeekLiveData;
import com.welretra.lib_base.utils.ActivityManager;
import com.welretra.lib_base.utils.GamfunUtils;
import com.welretra.lib_base.utils.ToastUtils;

import app.image.ImageLoader;
import app.network.RetrofitFactory;
import observer.RequestObserver;
import callbacks.ModifyUserInfoConsumer;
import callbacks.RegisterUserConsumer;
import callbacks.UploadFileCallback;
import callbacks.UserInfoConsumer;
import io.reactivex.rxjava3.core.Observable;
import com.alibaba.android.arouter.launcher.ARouter;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import app.api.ApiClient;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@Route(path = "/auth/SetProfileActivity")
public class SetProfileActivity extends BaseSimpleActivity<SetProfileViewModel> {

    /**
     * Filled by the generated ARouter injector, since isBindARouterInjectServices returns true.
     * The user-info observer below may replace them later.
     */
    @Autowired
    public String accountId, countryCode, userId;
    @Autowired
    public int registerType;

    /**
     * Marks a gender that has not been chosen yet; confirm rejects it.
     */
    public static final int DEFAULT_INT = 0;
    public ActivitySetProfileBinding binding;
    /**
     * Set to 1 by the male row and 2 by the female row.
     */
    public int gender;
    public String nickName;
    public String birthday;
    /**
     * Set only from a successful upload result, so confirm refuses to submit until an upload has
     * finished.
     */
    public String avatarUrl;

    @Override
    public final EditText autoHideKeyboard() {
        return binding.inputName;
    }

    @Override
    public final void initContentView() {
        // nickName 监听
        binding.inputName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable != null) {
                    // The value is trimmed before it is stored, so "  Alex  " becomes "Alex",
                    // which is 4 characters and passes the length check.
                    nickName = editable.toString().trim();
                }
            }
        });
    }

    @Override
    public final void initListener() {
        binding.relativeMale.setOnClickListener(this);
        binding.relativeFemale.setOnClickListener(this);
        binding.inputBirthday.setOnClickListener(this);
        binding.relativeHead.setOnClickListener(this);
        binding.buttonConfirm.setOnClickListener(this);
    }

    @Override
    public final View initViewBinding() {
        // 1> View 绑定
        binding = ActivitySetProfileBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public final void initialize(Bundle savedInstanceState) {
        mViewModel = new ViewModelProvider(this).get(SetProfileViewModel.class);
        // Each live data is created here if missing, so that observe() is never called on null.
        if (mViewModel.userInfoLiveData == null) {
            mViewModel.userInfoLiveData = new UnPeekLiveData<>();
        }
        mViewModel.userInfoLiveData.observe(this, new Observer<UserInfoBean>() {
            @Override
            public void onChanged(UserInfoBean userInfoBean) {
                if (userInfoBean != null && userInfoBean.getUserId() != null) {
                    // Register type 0 is the phone-number account, so only then does the phone
                    // number become accountId. Other types keep the injected accountId.
                    if (userInfoBean.getRegisterType() == 0) {
                        accountId = userInfoBean.getPhoneNumber();
                    }
                    registerType = userInfoBean.getRegisterType();
                    countryCode = userInfoBean.getCountryCode();
                }
            }
        });
        if (mViewModel.uploadFileLiveData == null) {
            mViewModel.uploadFileLiveData = new UnPeekLiveData<>();
        }
        mViewModel.uploadFileLiveData.observe(this, new Observer<UploadFileBean>() {
            @Override
            public void onChanged(UploadFileBean uploadFileBean) {
                // The returned URL becomes the avatarUrl that confirm will submit, and it is shown
                // in the head image.
                String imageUrl = uploadFileBean.url;
                avatarUrl = imageUrl;
                ImageLoader.loadImageForActivity(SetProfileActivity.this, imageUrl, binding.imageHead);
            }
        });
        if (mViewModel.userLoginLiveData == null) {
            mViewModel.userLoginLiveData = new UnPeekLiveData<>();
        }
        mViewModel.userLoginLiveData.observe(this, new Observer<UserLoginBean>() {
            @Override
            public void onChanged(UserLoginBean userLoginBean) {
                // The login is saved before navigating. finish() then drops this screen so Back
                // cannot return to it.
                GamfunUtils.saveLoginBean(userLoginBean);
                ARouter.getInstance().build("/home/MainActivity").navigation();
                finish();
            }
        });
        // 请求失败
        mViewModel.getFailedMessage().observe(this, new FailedMessageObserver());

        Log.e("SetProfileActivity", "userId = " + userId + ", accountId = " + accountId +
                ", registerType = " + registerType + ", countryCode = " + countryCode);

        // Without a userId no fetch happens, and the screen relies only on the injected extras.
        if (userId != null) {
            RequestSteps.ioToMain(RetrofitFactory.createService(CommonApi.class).getUserInfoByToken()).subscribe(new UserInfoConsumer(mViewModel));
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void onClick(View view) {
        // view  点击事件 ， 防止重复点击
        if (ClickUtils.isFastClick(view)) {
            return;
        }
        // Each gender row sets the value and swaps both icons, so exactly one icon shows as
        // selected.
        if (view == binding.relativeMale) {
            gender = 1;
            binding.imageMale.setImageResource(R.mipmap.male_yes_icon);
            binding.imageFemale.setImageResource(R.mipmap.girl_no_icon);
            return;
        }
        if (view == binding.relativeFemale) {
            gender = 2;
            binding.imageMale.setImageResource(R.mipmap.male_icon);
            binding.imageFemale.setImageResource(R.mipmap.gril_yes_icon);
            return;
        }
        if (view == binding.inputBirthday) {
            // 弹出日期选择器
            TimePickerViewUtil.getBirthdayDataPicker(SetProfileActivity.this, new TimePickerViewUtil.TimePicker() {
                @Override
                public void onTimeSelect(Date date) {
                    // Locale.ENGLISH keeps the digits ASCII whatever the device locale is; for
                    // example, 5 March 1999 becomes "1999-03-05".
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                    String dateStr = sdf.format(date);
                    birthday = dateStr;
                    binding.inputBirthday.setText(String.format("%s", dateStr));
                }
            });
            return;
        }

        if (view == binding.relativeHead) {
            // 选择头像
            String[] permls = null;
            // From API 33 (TIRAMISU) media reads need READ_MEDIA_IMAGES. Older versions use the
            // storage read and write pair.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permls = new String[]{
                        Manifest.permission.READ_MEDIA_IMAGES,
                };
            } else {
                permls = new String[]{
                        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                };
            }
            checkPermission(permls, new ApplyPermissionsListener() {
                @Override
                public void applySuccess() {
                    Log.d("SetProfileActivity", "PhotoPicker permission apply Success ....................");
                    GalleryPicker.pickOnePicture(SetProfileActivity.this, new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onCancel() {
                            Log.e("SetProfileActivity", "PhotoPicker onCancel ....................");
                        }

                        @Override
                        public void onResult(ArrayList<LocalMedia> list) {
                            // Anything other than exactly one picked item is ignored, as is a path
                            // whose file does not exist.
                            if (list != null && list.size() == 1) {
                                Log.d("SetProfileActivity", "PhotoPicker onResult file path = " + list.get(0).getPath());
                                File file = new File(list.get(0).getPath());
                                if (file.exists()) {
                                    // 上传图片
                                    RequestBody requestBody = RequestBody.create(file, MultipartBody.FORM);
                                    MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
                                    Observable<BaseBean<UploadFileBean>> call = ApiClient.createService(CommonApi.class).uploadFile(part);
                                    ApiClient client = ApiClient.getInstance();
                                    // The upload result goes through UploadFileCallback into the
                                    // view model and comes back through uploadFileLiveData, which
                                    // sets avatarUrl.
                                    ApiClientSteps.throughTransformer(client, client, new RequestObserver<>(new UploadFileCallback(mViewModel, file)), call);
                                }
                            }
                        }
                    });
                }

                @Override
                public void applyFail() {
                    ToastUtils.showFailed(getString(R.string.permissions_request_failed));
                    Log.e("SetProfileActivity", "PhotoPicker permission apply failed ....................");
                }
            });
            return;
        }

        if (view == binding.buttonConfirm) {
            // Each failing check overwrites errorMessage, so the last one wins. For example, an
            // empty nickname together with no birthday shows only the birthday message.
            String errorMessage = null;

            // 判断输入
            if (TextUtils.isEmpty(avatarUrl)) {//EMPTY头像
                errorMessage = getString(R.string.pls_set_user_avatar);
            }
            if(TextUtils.isEmpty(nickName)){
                errorMessage = getString(R.string.nickname_not_allow);
            }
            // The trimmed nickname must be 4 to 21 characters inclusive.
            if (TextUtils.isEmpty(nickName) || nickName.length() > 21 || nickName.length() < 4) {
                errorMessage = getString(R.string.nickname_not_allow);
            }
            if (gender == DEFAULT_INT) {
                errorMessage = getString(R.string.pls_choice_gender);
            }
            if (accountId == null) {
                errorMessage = getString(R.string.wrong_user_id);
            }
            // Any negative registerType is rejected; zero and positive values pass.
            if (registerType < 0) {
                errorMessage = getString(R.string.register_channel_id_error);
            }
            if (birthday == null) {
               errorMessage = getString(R.string.pls_set_birthday);
            }

            // 发起请求
            if (errorMessage != null) {
                ToastUtils.showFailed(errorMessage);
            } else {
                HashMap<String, Object> map = new HashMap<>();
                map.put("username", accountId);
                map.put("nickName", nickName);
                map.put("gender", gender);
                map.put("birthday", birthday);
                map.put("headUrl", avatarUrl);
                map.put("countryCode", countryCode);
                map.put("registerType", registerType);
                // Type 0 accounts update their existing user info. Any other type registers a new
                // user. Both results reach the view model through their consumers.
                if (registerType == 0) {
                    RequestSteps.ioToMain(RetrofitFactory.createService(CommonApi.class).modifyUserInfo(map)).subscribe(new ModifyUserInfoConsumer(mViewModel));
                } else {
                    RequestSteps.ioToMain(RetrofitFactory.createService(AuthApi.class).registerUser(map)).subscribe(new RegisterUserConsumer(mViewModel));
                }
            }
        }
    }

    @Override
    public final boolean isBindARouterInjectServices() {
        return true;
    }


    @Override
    public final void onBackPressed() {
        // Back does not return to the previous screen: every activity is finished and login is
        // started fresh.
        ActivityManager.getInstance().finishAllActivity();
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
        finish();
    }
}
