package com.jalvomex.module_auth.viewmodel;

import com.jalvomex.lib_common.bean.UploadFileBean;
import com.welretra.lib_base.bean.user_bean.UserInfoBean;
import com.welretra.lib_base.bean.user_bean.UserLoginBean;
import com.welretra.lib_base.mvvm.livedata.UnPeekLiveData;
import com.welretra.lib_base.mvvm.viewmodel.SimpleViewModel;

/**
 * 设置个人资料viewModel
 */
public class SetProfileViewModel extends SimpleViewModel {
    // 文件上传数据
    public UnPeekLiveData<UploadFileBean> uploadFileLiveData = new UnPeekLiveData<>();
    // 设置用户相关信息
    public UnPeekLiveData<UserLoginBean> userLoginLiveData = new UnPeekLiveData<>();
    // 获取用户的详细信息
    public UnPeekLiveData<UserInfoBean> userInfoLiveData = new UnPeekLiveData<>();

}
