/*
 * Wraps each observer with the version current when it subscribed and forwards a value only once
 * the version has moved past that mark. The observer-to-wrapper map lets removeObserver find the
 * wrapper LiveData actually holds.
 */
package com.welretra.lib_base.mvvm.livedata;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.welretra.lib_base.bean.CommonResult;

import java.util.HashMap;
import java.util.Map;

/**
 * A LiveData for events: an observer gets only the values set after it subscribed, never the one already held.
 */
public class UnPeekLiveData<T> extends MutableLiveData<T> {

    private int version = -1;
    private final Map<Observer<? super T>, Observer<T>> wrappers = new HashMap<>();

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        super.observe(owner, wrap(observer));
    }

    @Override
    public void observeForever(@NonNull Observer<? super T> observer) {
        super.observeForever(wrap(observer));
    }

    @Override
    public void removeObserver(@NonNull Observer<? super T> observer) {
        Observer<T> wrapper = wrappers.remove(observer);
        if (wrapper == null) {
            wrappers.values().remove(observer);
        }
        super.removeObserver(wrapper != null ? wrapper : observer);
    }

    @Override
    public void setValue(T value) {
        // Bumped before super.setValue, which dispatches at once, so wrappers see the new version.
        // E.g. subscribing at version 2 sets start to 2: the held value replayed on activation is
        // dropped, while the next setValue makes 3 and gets through.
        version++;
        super.setValue(value);
    }

    /** Each result reaches the observers on the main thread, in the order posted; none replaces another. */
    @SuppressWarnings("unchecked")
    public void postResult(int code, String message) {
        T result = (T) new CommonResult(code, message);
        // setValue on the main thread rather than postValue, which keeps only the latest pending
        // value.
        new Handler(Looper.getMainLooper()).post(() -> setValue(result));
    }

    private Observer<T> wrap(Observer<? super T> observer) {
        final int start = version;
        Observer<T> wrapper = value -> {
            if (version > start) {
                observer.onChanged(value);
            }
        };
        wrappers.put(observer, wrapper);
        return wrapper;
    }
}
