package observer;

import com.welretra.lib_base.mvvm.model.BaseMvvmModel;
import com.welretra.lib_base.utils.ToastUtils;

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
    private boolean showToast;

    public RequestObserver(MvvmDataObserver observer) {
        this.observer = observer;
    }

    /** A request made for a model (a game page's): the reply goes to the given observer. */
    public RequestObserver(BaseMvvmModel model, MvvmDataObserver observer) {
        this(observer);
    }

    /** As above; with showToast a failure's message is also shown to the user. */
    public RequestObserver(BaseMvvmModel model, MvvmDataObserver observer, boolean showToast) {
        this(observer);
        this.showToast = showToast;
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
            if (showToast) {
                ToastUtils.showShort(error.message);
            }
            observer.onFailure(error.code, error.message);
        } else {
            observer.onFailure(ExceptionHandle.defaultCode, e.getMessage());
        }
    }

    @Override
    public void onComplete() {
    }
}
