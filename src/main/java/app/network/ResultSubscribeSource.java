/*
 * Observable source that turns one BaseBean result into either an item or an error, depending on
 * its code.
 */
package app.network;

import com.jalvomex.network.exception.CommonHttpException;
import com.welretra.lib_base.bean.BaseBean;
import com.welretra.lib_base.bean.CommonResult;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public final class ResultSubscribeSource implements ObservableOnSubscribe<BaseBean<Object>> {
    public final BaseBean result;

    public ResultSubscribeSource(BaseBean result) {
        this.result = result;
    }

    @Override
    public final void subscribe(ObservableEmitter<BaseBean<Object>> emitter) throws Exception {
        CommonResult result = this.result;
        // Only code 200 emits the bean. Any other code, such as 401, becomes a CommonHttpException
        // carrying that code and message, which ErrorCallbackObserver passes to onFailure. Neither
        // branch sends onComplete.
        if (result.getCode() == 200) {
            emitter.onNext(this.result);
        } else {
            CommonHttpException exception = new CommonHttpException(result.getCode(), result.getMessage());
            emitter.onError(exception);
        }
    }
}
