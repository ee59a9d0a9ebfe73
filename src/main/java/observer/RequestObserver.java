package observer;

import com.jalvomex.lib_network.errorhandler.ExceptionHandle;
import com.welretra.lib_base.mvvm.model.MvvmDataObserver;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Hands the result of a RequestTransformer pipeline to an MvvmDataObserver: the reply, or the code and message of
 * the mapped error (ExceptionMapper).
 */
public class RequestObserver<T> implements Observer<T> {

    private final MvvmDataObserver observer;

    public RequestObserver(MvvmDataObserver observer) {
        this.observer = observer;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        observer.onSuccess(t, false);
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof ExceptionHandle.ResponseThrowable) {
            ExceptionHandle.ResponseThrowable error = (ExceptionHandle.ResponseThrowable) e;
            observer.onFailure(error.code, error.message);
        } else {
            observer.onFailure(ExceptionHandle.defaultCode, e.getMessage());
        }
    }

    @Override
    public void onComplete() {
    }
}
