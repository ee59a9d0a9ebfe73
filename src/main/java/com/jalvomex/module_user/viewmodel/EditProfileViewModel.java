/*
 * Holds profile-editing results as one-shot LiveData: the uploaded file, the occupation list, the
 * user profile and the login info. The class sends no requests itself.
 */
package com.jalvomex.module_user.viewmodel;

import com.jalvomex.lib_common.bean.UploadFileBean;
import com.jalvomex.module_user.bean.OccupationBean;
import com.welretra.lib_base.bean.user_bean.UserBean;
import com.welretra.lib_base.bean.user_bean.UserLoginBean;
import com.welretra.lib_base.mvvm.livedata.UnPeekLiveData;
import com.welretra.lib_base.mvvm.viewmodel.SimpleViewModel;

import java.util.List;

/**
 * The raw UnPeekLiveData constructors below are what raise the unchecked warnings suppressed here.
 */
@SuppressWarnings("unchecked")
public class EditProfileViewModel extends SimpleViewModel {
    public final UnPeekLiveData<UploadFileBean> uploadResult = new UnPeekLiveData();
    public final UnPeekLiveData<List<OccupationBean>> occupations = new UnPeekLiveData();
    public final UnPeekLiveData<UserBean> userInfo = new UnPeekLiveData();
    public final UnPeekLiveData<UserLoginBean> loginInfo = new UnPeekLiveData();
}
