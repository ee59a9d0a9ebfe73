/*
 * Profile editing screen that loads the current user and the occupation list over the network,
 * copies the user into an EditProfileBean, and shows its fields in rows. Row taps open pickers or
 * child screens, and each result writes both the visible text and the matching editProfile field.
 * Child screens all return through the single editLauncher and are told apart by result code. The
 * toolbar option sends editProfile to modifyUserInfo, and the view model's loginInfo emission
 * closes the screen. editProfile stays null until user info arrives, so edits made before then
 * change only the visible text and a save sends nothing.
 */
package com.jalvomex.module_user.activity;

import app.util.ClickUtils;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.media.RequestSteps;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalvomex.lib_common.api.CommonApi;
import com.jalvomex.lib_common.pickerView.CustomPickerUtil;
import com.jalvomex.lib_common.pickerView.TimePickerViewUtil;
import com.jalvomex.lib_common.view.ToolbarView;
import com.jalvomex.module_user.R;
import com.jalvomex.module_user.api.UserApi;
import com.jalvomex.module_user.bean.EditProfileBean;
import com.jalvomex.module_user.bean.OccupationBean;
import com.jalvomex.module_user.databinding.ActivityEditProfileBinding;
import com.jalvomex.module_user.viewmodel.EditProfileViewModel;
import com.makeramen.roundedimageview.RoundedImageView;
import com.welretra.lib_base.bean.user_bean.UserBean;
import com.welretra.lib_base.mvvm.activity.BaseSimpleActivity;
import com.welretra.lib_base.mvvm.customview.ApplyPermissionsListener;
import com.welretra.lib_base.utils.GamfunUtils;
import com.welretra.lib_base.utils.ToastUtils;

import app.observer.EditProfileListCallback;
import app.observer.SaveUserCallback;
import app.observer.UploadAvatarCallback;
import app.observer.UserLoginCallback;

import app.network.RetrofitFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.image.ImageLoader;
import app.image.MediaFiles;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import com.alibaba.android.arouter.core.LogisticsCenter;


import okhttp3.RequestBody;
import okhttp3.MultipartBody;

import com.luck.picture.lib.entity.LocalMedia;

import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * usage:编辑个人页面
 * 修改资料的界面实现了自定义资料的功能，在编辑界面中，点击不同的条目可以进入不同的界面
 * <p>
 * 主要功能
 * ===============
 * 1. 编辑头像功能
 * 2. 点击设置名字，出现EditNameActivity编辑界面
 * 3. 点击设置生日，弹出时间选择器，选择生日
 * 4. 点击设置地区，出现CountryPickerActivity选择界面
 * 5. 点击设置身高体重，弹出选择器
 * 6. 点击设置行业，弹出选择器
 * 7. 点击介绍，出现EditorIntroductionActivity编辑器界面
 * 8. 点击保存，提交修改后的资料
 */
@Route(path = "/user/EditProfileActivity")
public class EditProfileActivity extends BaseSimpleActivity<EditProfileViewModel> {
    private static final String TAG = "EditProfileActivity";
    /**
     * Assigned in initViewBinding and dereferenced by initContentView, initListener and onClick,
     * so that inflation has to happen before any of them run.
     */
    public ActivityEditProfileBinding binding;
    /**
     * One launcher shared by the name, introduction and country screens; the result callback tells
     * them apart only by result code, so each child screen needs a distinct code.
     */
    public ActivityResultLauncher<Intent> editLauncher;

    public static final int DEFAULT_CODE = 0;

    /**
     * Last loaded user; the name and introduction screens are prefilled from it rather than from
     * editProfile, so an edit not yet saved is not shown when the same screen is reopened.
     */
    public UserBean userBean;

    /**
     * Working copy of the profile that every editor writes into and saveProfile sends; it is null
     * until the userInfo observer builds it.
     */
    public EditProfileBean editProfile;
    /**
     * Choices for the industry picker; each list the view model emits is appended to what is
     * already here.
     */
    public final ArrayList<OccupationBean> occupations = new ArrayList<>();


    @Override
    public final boolean isBindARouterInjectServices() {
        return true;
    }

    @Override
    public final void initialize(Bundle savedInstanceState) {
        // occupations fills the picker list; loginInfo is treated as the save reply, on which the
        // screen shows a success toast and closes.
        mViewModel = new ViewModelProvider(this).get(EditProfileViewModel.class);
        mViewModel.occupations.observe(this, list -> occupations.addAll(list));
        mViewModel.loginInfo.observe(this, userLoginBean -> {
            ToastUtils.showSucceed(getString(R.string.successfully_saved));
            finish();
        });
    }


    @Override
    public final void initContentView() {
        // 如果本地头像文件存在，先加载原有的头像
        File profileAvatarFile = MediaFiles.getProfileAvatarFile();
        // Shows a locally stored avatar immediately, bypassing Glide's disk cache so a replaced
        // file is read fresh; the network avatar loaded later draws over the same view.
        if (profileAvatarFile.exists()) {
            Glide.with(this)
                    .load(profileAvatarFile)
                    .circleCrop()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(binding.avatarImage);
        }

        // 监听数据
        mViewModel.uploadResult.observe(this, result -> {
            // The uploaded URL is stored only when editProfile exists, so an upload that finishes
            // before user info arrives changes the image but not what is saved.
            if (editProfile != null && result != null) {
                editProfile.headUrl = result.url;
                ImageLoader.loadImageForActivity(this, result.url, binding.avatarImage);
            }
        });


        // 监听数据
        mViewModel.userInfo.observe(this, userBean -> {
            // Each emission builds a new editProfile from the server copy, replacing the previous
            // one and any row edits already written into it.
            if (userBean != null) {
                try {
                    this.userBean = userBean;
                    editProfile = new EditProfileBean();
                    editProfile.occupationName = userBean.getOccupationName();
                    editProfile.introduction = userBean.getIntroduction();
                    editProfile.birthday = userBean.getBirthday();
                    editProfile.weight = userBean.getWeight();
                    editProfile.height = userBean.getHeight();
                    editProfile.headUrl = userBean.getAvatarUrl();
                    editProfile.gender = userBean.getGender();
                    editProfile.countryName = userBean.getCountryName();
                    editProfile.countryFlags = userBean.getCountryFlagUrl();
                    editProfile.countryCode = userBean.getCountryCode();
                    editProfile.nickName = userBean.getNickName();
                    ImageLoader.loadImageForActivity(this, editProfile.headUrl, binding.avatarImage);
                    binding.phoneValue.setText(editProfile.nickName);
                    // A gender of 1 shows the male label; every other value, including 0, shows
                    // the female label.
                    binding.birthdayValue.setText(getString(editProfile.gender == 1 ? R.string.gender_male : R.string.gender_female));
                    binding.nameValue.setText(editProfile.birthday);
                    ImageLoader.loadRoundedUrlWithFallback(this, editProfile.countryFlags, binding.backgroundImage);
                    binding.genderValue.setText(editProfile.countryName);

                    // Height and weight are shown as "height/weight", e.g. 170 and 60 give
                    // "170/60", the same form the height-weight picker writes.
                    binding.regionValue.setText(String.format(Locale.US, "%d/%d", editProfile.height, editProfile.weight));
                    binding.signatureValue.setText(editProfile.occupationName);
                    binding.emailValue.setText(editProfile.introduction);
                } catch (Exception e) {
                }

            }
        });


        // 请求数据
        HashMap<String, Object> userInfoMap = new HashMap<>();
        // The user-info request is keyed by the current user id with type 0, and its reply goes to
        // SaveUserCallback built on the view model whose userInfo is observed above.
        userInfoMap.put("userId", GamfunUtils.getCurrentUserId());
        userInfoMap.put("type", 0);
        // The occupation list is requested right after the user info, and its reply goes to
        // EditProfileListCallback built on the same view model.
        RequestSteps.ioToMain(RetrofitFactory.createService(CommonApi.class).getUserInfoById(userInfoMap)).subscribe(new SaveUserCallback(mViewModel));

        //获取职业信息
        RequestSteps.ioToMain(RetrofitFactory.createService(UserApi.class).getOccupationList()).subscribe(new EditProfileListCallback(mViewModel));

        // Android requires registerForActivityResult before the activity is started, so this
        // registration has to stay in setup and not move into a click handler.
        editLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    Intent data = result.getData();
                    String stringExtra;
                    // A reply with no data intent is dropped whatever its result code, so a child
                    // screen must attach an Intent even when it has nothing to return.
                    if (data == null) {
                        return;
                    }
                    // 1000001 is the nickname, 1000002 the introduction, RESULT_OK the country picker.
                    switch (result.getResultCode()) {
                        // EditNameActivity replies with 1000001 and accountNickname; an empty or
                        // missing value leaves both the row and editProfile unchanged.
                        case 1000001:
                            stringExtra = result.getData().getStringExtra("accountNickname");
                            if (!TextUtils.isEmpty(stringExtra)) {
                                //修改用户名
                                binding.phoneValue.setText(stringExtra);
                                if (editProfile != null) {
                                    editProfile.nickName = stringExtra;
                                }
                            }
                            break;
                        // The introduction is taken as returned, with no emptiness check, so an
                        // empty string clears both the row and the saved value.
                        case 1000002:
                            binding.emailValue.setText(data.getStringExtra("intentContent"));
                            if (editProfile != null) {
                                editProfile.introduction = data.getStringExtra("intentContent");
                            }
                            break;
                        // The country picker replies with RESULT_OK; the name and flag update the
                        // row at once, and the name, flag and code are copied to editProfile
                        // together so they stay consistent.
                        case RESULT_OK:
                            binding.genderValue.setText(data.getStringExtra("countryName"));
                            ImageLoader.loadRoundedUrlWithFallback(this, data.getStringExtra("countryFlag"), binding.backgroundImage);
                            if (editProfile != null) {
                                editProfile.countryName = data.getStringExtra("countryName");
                                editProfile.countryFlags = data.getStringExtra("countryFlag");
                                editProfile.countryCode = data.getStringExtra("countryCode");
                            }
                            break;
                        default:
                            break;
                    }
                });
    }

    @Override
    public final View initViewBinding() {
        // Inflates the layout without a parent and then looks up each required child id in turn;
        // the first one not found breaks out of the labeled block.
        View root = getLayoutInflater().inflate(R.layout.activity_edit_profile, null, false);
        // 逐个查找必需的子View，缺失时抛出异常
        int id;
        // id always holds the id most recently tried, so after a break the exception names exactly
        // the view that was missing.
        missingId:
        {
            id = R.id.constraintLayout;
            LinearLayout constraintLayout = ViewBindings.findChildViewById(root, id);
            if (constraintLayout == null) {
                break missingId;
            }
            id = R.id.img_country_to;
            ImageView imgCountryTo = ViewBindings.findChildViewById(root, id);
            if (imgCountryTo == null) {
                break missingId;
            }
            id = R.id.introduce_title;
            TextView introduceTitle = ViewBindings.findChildViewById(root, id);
            if (introduceTitle == null) {
                break missingId;
            }
            id = R.id.my_avatar_view;
            RoundedImageView myAvatarView = ViewBindings.findChildViewById(root, id);
            if (myAvatarView == null) {
                break missingId;
            }
            id = R.id.nestedScrollView;
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(root, id);
            if (nestedScrollView == null) {
                break missingId;
            }
            id = R.id.nickname_title;
            TextView nicknameTitle = ViewBindings.findChildViewById(root, id);
            if (nicknameTitle == null) {
                break missingId;
            }
            id = R.id.relative_birthday;
            RelativeLayout relativeBirthday = ViewBindings.findChildViewById(root, id);
            if (relativeBirthday == null) {
                break missingId;
            }
            id = R.id.relative_country_region;
            RelativeLayout relativeCountryRegion = ViewBindings.findChildViewById(root, id);
            if (relativeCountryRegion == null) {
                break missingId;
            }
            id = R.id.relative_gender;
            RelativeLayout relativeGender = ViewBindings.findChildViewById(root, id);
            if (relativeGender == null) {
                break missingId;
            }
            id = R.id.relative_height_weight;
            RelativeLayout relativeHeightWeight = ViewBindings.findChildViewById(root, id);
            if (relativeHeightWeight == null) {
                break missingId;
            }
            id = R.id.relative_industry;
            RelativeLayout relativeIndustry = ViewBindings.findChildViewById(root, id);
            if (relativeIndustry == null) {
                break missingId;
            }
            id = R.id.relative_introduce;
            RelativeLayout relativeIntroduce = ViewBindings.findChildViewById(root, id);
            if (relativeIntroduce == null) {
                break missingId;
            }
            id = R.id.relative_name;
            RelativeLayout relativeName = ViewBindings.findChildViewById(root, id);
            if (relativeName == null) {
                break missingId;
            }
            id = R.id.rounded_country_region;
            RoundedImageView roundedCountryRegion = ViewBindings.findChildViewById(root, id);
            if (roundedCountryRegion == null) {
                break missingId;
            }
            id = R.id.toolbar;
            ToolbarView toolbar = ViewBindings.findChildViewById(root, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.tv_birthday;
            TextView tvBirthday = ViewBindings.findChildViewById(root, id);
            if (tvBirthday == null) {
                break missingId;
            }
            id = R.id.tv_country_region;
            TextView tvCountryRegion = ViewBindings.findChildViewById(root, id);
            if (tvCountryRegion == null) {
                break missingId;
            }
            id = R.id.tv_gender;
            TextView tvGender = ViewBindings.findChildViewById(root, id);
            if (tvGender == null) {
                break missingId;
            }
            id = R.id.tv_height_weight;
            TextView tvHeightWeight = ViewBindings.findChildViewById(root, id);
            if (tvHeightWeight == null) {
                break missingId;
            }
            id = R.id.tv_image;
            TextView tvImage = ViewBindings.findChildViewById(root, id);
            if (tvImage == null) {
                break missingId;
            }
            id = R.id.tv_industry;
            TextView tvIndustry = ViewBindings.findChildViewById(root, id);
            if (tvIndustry == null) {
                break missingId;
            }
            id = R.id.tv_introduce;
            TextView tvIntroduce = ViewBindings.findChildViewById(root, id);
            if (tvIntroduce == null) {
                break missingId;
            }
            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(root, id);
            if (tvName == null) {
                break missingId;
            }
            id = R.id.tv_userNumber;
            TextView tvUserNumber = ViewBindings.findChildViewById(root, id);
            if (tvUserNumber == null) {
                break missingId;
            }
            // The root is cast to LinearLayout, so the layout's root element must be one for this
            // cast to succeed.
            binding = new ActivityEditProfileBinding((LinearLayout) root, myAvatarView, relativeBirthday,
                    relativeCountryRegion, relativeHeightWeight, relativeIndustry, relativeIntroduce, relativeName,
                    roundedCountryRegion, toolbar, tvBirthday, tvCountryRegion, tvGender, tvHeightWeight,
                    tvIndustry, tvIntroduce, tvName);
            return root;
        }
        // Reached only through a break; getResourceName turns the numeric id into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final void initListener() {
        // The avatar and every row share onClick, which identifies the tapped view by comparing it
        // against the binding fields.
        binding.avatarImage.setOnClickListener(this);
        binding.sixthRow.setOnClickListener(this);
        binding.fifthRow.setOnClickListener(this);
        binding.firstRow.setOnClickListener(this);
        binding.secondRow.setOnClickListener(this);
        binding.thirdRow.setOnClickListener(this);
        binding.fourthRow.setOnClickListener(this);
        binding.toolbar.getOptionImageView().setOnClickListener(this);
        binding.toolbar.setToolbarViewClickListener(new ToolbarView.ToolbarViewClickListener() {
            @Override
            public void onBackClick() {
                finish();
            }

            @Override
            public void onOptionClick() {
                // A tap that ClickUtils.isFastClick flags with the 1000L window returns here and
                // sends no save request.
                if (ClickUtils.isFastClick(1000L))
                    return;
                saveProfile(EditProfileActivity.this);
            }
        });

    }

    @SuppressLint("CheckResult")
    @Override
    public void onClick(View v) {
        if (v == binding.avatarImage) {
            // From Android 13 (TIRAMISU) onward READ_MEDIA_IMAGES is requested; earlier versions
            // ask for WRITE_EXTERNAL_STORAGE.
            final String[] permissionsArrays = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                    ? new String[]{android.Manifest.permission.READ_MEDIA_IMAGES}
                    : new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE};

            checkPermission(permissionsArrays, new ApplyPermissionsListener() {
                @Override
                public void applySuccess() {
                    OnResultCallbackListener<LocalMedia> callback = new OnResultCallbackListener<LocalMedia>() {

                        @Override
                        public void onResult(ArrayList<LocalMedia> list) {
                            if (list == null) {
                                return;
                            }
                            // Only a single non-null pick is handled; an empty list or one with
                            // several items does nothing.
                            if (list.size() == 1 && list.get(0) != null) {
                                Log.d(TAG, "takePicture onResult file path = " + list.get(0).getPath());
                                File file = new File(list.get(0).getPath());
                                if (file.exists()) {
                                    EditProfileViewModel model = mViewModel;
                                    Log.d("EditProfileViewModel", "uploadFile imageFile name = " + file.getName()
                                            + ", imageFile.length=" + file.length());
                                    // The file is sent as a multipart form part named "file" under
                                    // its own file name; the uploadResult observer in
                                    // initContentView is where a returned URL is applied to the
                                    // avatar and editProfile.
                                    RequestBody requestBody = RequestBody.create(file, MultipartBody.FORM);
                                    MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
                                    RequestSteps.ioToMain(RetrofitFactory.createService(CommonApi.class).uploadFile(part))
                                            .subscribe(new UploadAvatarCallback(model, file));
                                }
                            }
                        }

                        @Override
                        public void onCancel() {
                            Log.e(TAG, "PhotoPicker onCancel ....................");
                        }
                    };
                    // The gallery opens only after the permission request succeeds, and its
                    // selection comes back through the callback above.
                    com.google.android.gms.internal.play_billing.GalleryPicker.pickOnePicture(EditProfileActivity.this, callback);
                }

                @Override
                public void applyFail() {
                    ToastUtils.showFailed(getString(R.string.permissions_request_failed));
                    Log.e(TAG, "PhotoPicker permission apply failed ....................");
                }
            });

        } else if (v == binding.sixthRow) {
            //更改用户名
            final Intent name = new Intent(EditProfileActivity.this, EditNameActivity.class);
            // Prefilled from userBean, the loaded data, and an empty string before user info
            // arrives.
            name.putExtra("accountNickname", userBean != null ? userBean.getNickName() : "");
            editLauncher.launch(name);
        } else if (v == binding.fifthRow) {
            // 前往介绍界面
            final Intent intent = new Intent(EditProfileActivity.this, EditorIntroductionActivity.class);
            // The introduction screen's reply is read in the launcher callback under code 1000002
            // and the "intentContent" extra.
            intent.putExtra("intentContent", userBean != null ? userBean.getIntroduction() : "");
            editLauncher.launch(intent);

        } else if (v == binding.secondRow) {
            // 地区
            ARouter.getInstance();
            // LogisticsCenter.completion resolves the route to its destination class, so the
            // picker can be started as a plain Intent through editLauncher and its RESULT_OK reply
            // handled there.
            Postcard postcard = ARouter.getInstance().build("/auth/CountryPickerActivity");
            LogisticsCenter.completion(postcard);
            Intent intent = new Intent(this, postcard.getDestination());
            editLauncher.launch(intent);
        } else if (v == binding.firstRow) {  //生日
            // The chosen date is formatted as yyyy-MM-dd with Locale.ENGLISH so the digits stay
            // ASCII under any device locale; that string is both shown and stored as the birthday.
            TimePickerViewUtil.getTimePickerData(this, date -> {
                if (date == null) {
                    return;
                }
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd",
                        Locale.ENGLISH);
                String format = simpleDateFormat.format(date);
                binding.nameValue.setText(String.format(Locale.ENGLISH, "%s", format));
                if (editProfile != null) {
                    editProfile.birthday = format;
                }
            });
        } else if (v == binding.thirdRow) {  //身高体重一行
            // Heights run 140 to 200 cm and weights 30 to 90 kg, 61 entries each, so an index maps
            // to 140 + option1 and 30 + option2.
            final ArrayList<String> heights = new ArrayList<>();
            for (int i = 140; i <= 200; i++) {
                heights.add(i + " cm");
            }

            final ArrayList<String> weights = new ArrayList<>();
            for (int i = 30; i <= 90; i++) {
                weights.add(i + " kg");
            }

            CustomPickerUtil.getPickerData(this, heights, weights,
                    R.string.please_select_height_and_weight,
                    (option1, option2, v1) -> {
                        final String heightText = heights.get(option1);
                        final String weightText = weights.get(option2);
                        // Splitting on the unit suffix leaves the number, e.g. "172 cm" gives
                        // ["172"], so parseInt below always receives digits from these lists.
                        final String[] heightArray = heightText.split(" cm");
                        final String[] weightArray = weightText.split(" kg");
                        final String height = heightArray[0];
                        final String weight = weightArray[0];

                        binding.regionValue.setText(String.format(Locale.US, "%s/%s", height, weight));
                        // The label updates even when editProfile is null; only the stored numbers
                        // are skipped.
                        if (editProfile == null) {
                            return;
                        }
                        editProfile.height = Integer.parseInt(height);
                        editProfile.weight = Integer.parseInt(weight);
                    });
        } else if (v == binding.fourthRow) {  //行业选择
            // Names are copied from occupations at tap time, so a tap before the list loads gives
            // the picker an empty list.
            final ArrayList<String> occupationNames = new ArrayList<>();
            for (int i = 0; i < occupations.size(); i++) {
                occupationNames.add(occupations.get(i).occupationName);
            }

            CustomPickerUtil.getPickerData(this, occupationNames, null,
                    R.string.please_select_an_industry,
                    (option1, option2, v1) -> {
                        // option1 indexes the same list shown in the picker, so the chosen name is
                        // stored as it appears.
                        String content = occupationNames.get(option1);
                        binding.signatureValue.setText(content);
                        if (editProfile != null) {
                            editProfile.occupationName = content;
                        }
                    });
        }
    }

    /**
     * Sends the whole editProfile as one map to modifyUserInfo, with occupationName under the
     * "occupation" key; nothing is sent while editProfile is null. gender is only copied from the
     * loaded user, so it is returned as loaded, and headUrl is the uploaded URL when an upload
     * finished. The reply goes to UserLoginCallback on the view model, whose loginInfo observer in
     * initialize shows the toast and finishes.
     */
    public static void saveProfile(final EditProfileActivity activity) {
        if (activity.editProfile != null) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("birthday", activity.editProfile.birthday);
            map.put("occupation", activity.editProfile.occupationName);
            map.put("gender", activity.editProfile.gender);
            map.put("weight", activity.editProfile.weight);
            map.put("nickName", activity.editProfile.nickName);
            map.put("countryCode", activity.editProfile.countryCode);
            map.put("headUrl", activity.editProfile.headUrl);
            map.put("height", activity.editProfile.height);
            map.put("introduction", activity.editProfile.introduction);
            EditProfileViewModel viewModel = activity.mViewModel;
            RequestSteps.ioToMain(RetrofitFactory.createService(CommonApi.class).modifyUserInfo(map)).subscribe(new UserLoginCallback(viewModel));
        }
    }
}
