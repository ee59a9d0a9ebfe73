/*
 * Receives the app-version reply that RefreshTokenCallback requests after a token refresh and
 * posts its UpdateBean result to MainViewModel.updateLiveData; failures are logged and posted as
 * the model's error.
 */
package home.model;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.jalvomex.module_home.viewmodel.MainViewModel;
import com.welretra.lib_base.bean.BaseBean;
import com.welretra.lib_base.bean.UpdateBean;

import app.network.ErrorCallbackObserver;

public final class GamfunVersionCallback extends ErrorCallbackObserver {

    public final MainModel model;

    public GamfunVersionCallback(MainModel mainModel) {
        model = mainModel;
    }

    @Override
    public final void onFailure(int status, String message) {
        Log.e("onFailure", "getGamfunVersion 请求失败 " + message);
        model.getFailedMessage().postResult(status, message);
    }

    @Override
    public final void onSuccess(Object object) {
        BaseBean baseBean = (BaseBean) object;
        if (baseBean != null) {
            MainViewModel mainViewModel = (MainViewModel) MainModel.getViewModelForVersion(model);
            // The LiveData is created on first use; a null reply posts nothing, but a reply with a
            // null result still posts null.
            if (mainViewModel.updateLiveData == null) mainViewModel.updateLiveData = new MutableLiveData<>();
            mainViewModel.updateLiveData.postValue((UpdateBean) baseBean.getResult());
        }
    }

}
