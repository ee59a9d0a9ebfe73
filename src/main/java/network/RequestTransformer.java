package network;

import app.api.ApiClient;
import app.api.ResultChecker;
import request.RequestObserver;
import com.jalvomex.lib_network.errorhandler.ExceptionMapper;
import ff.o_2;
import ff.u_2;
import ff.v_2;

public final class RequestTransformer implements u_2<Object, Object> {
    public final RetrofitHolder service;
    public final v_2 observer;

    @Override
    public final o_2 a(o_2 apiCall) {
        // The error mapper is attached after map, so failures raised by ResultChecker are also
        // converted by ExceptionMapper. The observer is subscribed before the stream is returned.
        o_2 call = apiCall
                .subscribeOn(qf.a_2.c)
                .observeOn(ef.c_2.a());
        o_2 result = call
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
