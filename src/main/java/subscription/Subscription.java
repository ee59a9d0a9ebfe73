package subscription;

import api.ApiCall;

import handle.SubscriptionHandle;

import util.throwing.ThrowingConsumer;

public abstract class Subscription<T> extends ApiCall<T> {

    /**
     * The callback receives a SubscriptionHandle and is allowed to throw.
     */
    public abstract void subscribe(ThrowingConsumer<? super SubscriptionHandle> cb);

    public abstract void dispose();
}
