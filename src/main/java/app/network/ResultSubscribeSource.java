package app.network;

import com.jalvomex.network.exception.CommonHttpException;
import com.welretra.lib_base.bean.BaseBean;
import com.welretra.lib_base.bean.CommonResult;

import io.reactivex.rxjava3.internal.operators.observable.a0_2;

import reactive.Emitter;
import reactive.SubscribeSource;

public final class ResultSubscribeSource implements SubscribeSource<BaseBean<Object>> {
    public final BaseBean result;

    public ResultSubscribeSource(BaseBean result) {
        this.result = result;
    }

    @Override
    public final void subscribe(Emitter<BaseBean<Object>> emitter) throws Exception {
        CommonResult result = this.result;
        if (result.getCode() == 200) {
            ((a0_2.a_2) emitter).c(result);
        } else {
            CommonHttpException exception = new CommonHttpException(result.getCode(), result.getMessage());
            ((a0_2.a_2) emitter).b(exception);
        }
    }
}
