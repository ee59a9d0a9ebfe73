package app.network;

import com.welretra.lib_base.bean.BaseBean;

import reactive.ApiCall;

import util.throwing.ThrowingFunction;

public final class ResultMapper implements ThrowingFunction {
    @Override
    public final Object apply(Object result) throws Throwable {
        BaseBean result2 = (BaseBean) result;
        return ApiCall.create(new ResultSubscribeSource(result2));
    }
}
