package subscription;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.functions.Consumer;

public abstract class Subscription<T> extends Observable<T> {

    /**
     * The callback receives a Disposable and is allowed to throw.
     */
    public abstract void subscribe(Consumer<? super Disposable> cb);

    public abstract void dispose();
}
