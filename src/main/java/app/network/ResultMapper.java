/*
 * RxJava Function that casts its input to BaseBean and returns an Observable backed by
 * ResultSubscribeSource. A non-BaseBean input throws ClassCastException.
 */
package app.network;

import com.welretra.lib_base.bean.BaseBean;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.functions.Function;

public final class ResultMapper implements Function {
    @Override
    public final Object apply(Object result) throws Throwable {
        BaseBean result2 = (BaseBean) result;
        return Observable.create(new ResultSubscribeSource(result2));
    }
}
