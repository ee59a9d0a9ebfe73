/*
 * Base RxJava observer that turns each emitted item into onSuccess and each error into onFailure
 * with a numeric code and message.
 */
package app.network;

import android.util.Log;

import com.jalvomex.network.exception.CommonHttpException;

import io.reactivex.rxjava3.core.Observer;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * 自定义观察者
 */

public abstract class ErrorCallbackObserver<T> implements Observer<T> {

    private static final String TAG = "";

    /**
     * The Disposable is not kept, so this class offers no way to cancel the subscription.
     */
    @Override
    public void onSubscribe(Disposable handle) {
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable throwable) {
        // A CommonHttpException passes its own code and message, and 401 and 5558 are also logged.
        // Any other throwable becomes code 1998 with message "unknown".
        if (throwable instanceof CommonHttpException) {
            CommonHttpException exception = (CommonHttpException) throwable;
            if (exception.getCode() == 401) {
                Log.e(TAG, "401 由拦截器处理，此处应该没有");
                onFailure(exception.getCode(), exception.getMessage());
            } else if (exception.getCode() == 5558) {
                Log.e(TAG, "5558 由拦截器处理，此处应该没有");
                onFailure(exception.getCode(), exception.getMessage());
            } else {
                onFailure(exception.getCode(), exception.getMessage());
            }
        } else {
            onFailure(1998, "unknown");
        }
    }

    @Override
    public void onComplete() {
    }

    public abstract void onSuccess(T data);

    public abstract void onFailure(int code, String message);

}
