/*
 * A subscription whose only state is a cancelled flag, set by both cancel and dispose.
 */
package reactive.internal;

public final class BooleanCancellable<T> extends EmptyQueueSubscription<T> {

    /**
     * Volatile, so a cancel on one thread is seen by readers on other threads.
     */
    public volatile boolean cancelled;

    @Override
    public final void cancel() {
        this.cancelled = true;
    }

    @Override
    public final void dispose() {
        this.cancelled = true;
    }
}
