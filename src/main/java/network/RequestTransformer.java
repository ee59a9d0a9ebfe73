/*
 * RxJava transformer that runs an API call on the io scheduler and delivers results on the Android
 * main thread. Each item passes through ResultChecker, and errors continue as the stream
 * ExceptionMapper supplies. apply subscribes the stored observer itself, so the request starts as
 * soon as the transformer is applied, and it returns that same observable.
 */
package network;

import app.api.ApiClient;
import app.api.ResultChecker;
import observer.RequestObserver;
import com.jalvomex.lib_network.errorhandler.ExceptionMapper;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class RequestTransformer implements ObservableTransformer<Object, Object> {
    public final RetrofitHolder service;
    public final Observer observer;

    @Override
    public final Observable apply(Observable apiCall) {
        Observable call = apiCall
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        Observable result = call
                .map(new ResultChecker())
                .onErrorResumeNext(new ExceptionMapper<>());

        result.subscribe(observer);
        return result;
    }

    public RequestTransformer(ApiClient client, RequestObserver requestObserver) {
        this.service = client;
        this.observer = requestObserver;
    }


}
