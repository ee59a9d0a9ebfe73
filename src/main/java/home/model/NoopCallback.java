/*
 * Subscriber for requests whose reply is not used, such as the device report after a token
 * refresh: both success and failure are ignored.
 */
package home.model;

import com.welretra.lib_base.bean.BaseBean;

import app.network.ErrorCallbackObserver;

public final class NoopCallback extends ErrorCallbackObserver {
    @Override
    public final void onFailure(int status, String message) {
    }

    @Override
    public final void onSuccess(Object object) {
        BaseBean baseBean = (BaseBean<Object>) object;
    }
}
