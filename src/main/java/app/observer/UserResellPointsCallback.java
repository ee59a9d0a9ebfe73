/*
 * Delivers resell points to a GoldResellViewModel. Failures are logged under the view model's tag
 * and posted with their code. On success the reply goes to StringSteps.logReply, and its
 * ResellPointsBean result is posted to resellPoints, which is created on demand.
 */
package app.observer;

import android.support.v4.media.StringSteps;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import app.network.ErrorCallbackObserver;
import com.jalvomex.lib_common.bean.ResellPointsBean;
import com.jalvomex.module_user.viewmodel.GoldResellViewModel;
import com.welretra.lib_base.bean.BaseBean;

public final class UserResellPointsCallback extends ErrorCallbackObserver {
    public final GoldResellViewModel goldResellViewModel;

    public UserResellPointsCallback(final GoldResellViewModel goldResellViewModel) {
        this.goldResellViewModel = goldResellViewModel;
    }

    @Override
    public void onFailure(int code, String message) {
        Log.e(goldResellViewModel.tag, "requestUserResellPoints 请求失败 " + message);
        goldResellViewModel.getFailedMessage().postResult(code, message);
    }
    @Override
    public void onSuccess(Object object) {
        @SuppressWarnings("unchecked")
        BaseBean<ResellPointsBean> bean = (BaseBean<ResellPointsBean>) object;
        StringSteps.logReply(bean, new StringBuilder("requestUserResellPoints 请求成功 "), goldResellViewModel.tag);
        // Creating resellPoints here when it is null means the first successful reply always has a
        // holder to post to, and later replies reuse that same holder.
        if (goldResellViewModel.resellPoints == null){
            goldResellViewModel.resellPoints = new MutableLiveData<>();
        }
        goldResellViewModel.resellPoints.postValue(bean.getResult());
    }
}
