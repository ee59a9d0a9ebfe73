package callbacks;

import android.util.Log;

import com.jalvomex.module_auth.viewmodel.WelcomeViewModel;
import com.welretra.lib_base.bean.BaseBean;
import com.welretra.lib_base.bean.TokenBean;
import com.welretra.lib_base.utils.GamfunUtils;

import app.network.ErrorCallbackObserver;

/**
 * The splash's token refresh: a new token pair is stored and handed to the screen; a failure goes to its failed
 * message.
 */
public final class RefreshTokenConsumer extends ErrorCallbackObserver<BaseBean<TokenBean>> {

    private final WelcomeViewModel viewModel;

    public RefreshTokenConsumer(WelcomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(BaseBean<TokenBean> data) {
        GamfunUtils.refreshLocalToken(data.getResult());
        viewModel.tokenLiveData.postValue(data.getResult());
    }

    @Override
    public void onFailure(int code, String message) {
        Log.e("WelcomeActivity", "refreshToken onFailure " + message + " code " + code);
        viewModel.getFailedMessage().postResult(code, message);
    }
}
