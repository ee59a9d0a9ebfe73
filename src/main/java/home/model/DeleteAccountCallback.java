/*
 * Receives the delete-account info reply that UserInfoCallback requests for a user whose status is
 * 1, and posts its result to MainViewModel.deleteAccountLiveData. Failures are dropped without
 * logging or posting an error.
 */
package home.model;

import com.jalvomex.module_home.bean.DeleteAccountInfoBean;
import com.jalvomex.module_home.viewmodel.MainViewModel;
import com.welretra.lib_base.bean.BaseBean;
import com.welretra.lib_base.mvvm.livedata.UnPeekLiveData;

import app.network.ErrorCallbackObserver;

public final class DeleteAccountCallback extends ErrorCallbackObserver {

    public final MainModel model;

    public DeleteAccountCallback(MainModel mainModel) {
        model = mainModel;
    }

    @Override
    public final void onFailure(int status, String message) {
    }

    @Override
    public final void onSuccess(Object object) {
        BaseBean baseBean = (BaseBean<DeleteAccountInfoBean>) object;
        MainViewModel mainViewModel = (MainViewModel) MainModel.getViewModelForDeleteAccount(model);
        // The LiveData is created here on first use, so the first reply can be posted even when
        // the field is still null.
        if ( mainViewModel.deleteAccountLiveData == null) mainViewModel.deleteAccountLiveData = new UnPeekLiveData<>();
        mainViewModel.deleteAccountLiveData.postValue((DeleteAccountInfoBean) baseBean.getResult());
    }
}
