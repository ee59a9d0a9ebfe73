/*
 * A subscription and queue that never holds items: it always reports empty, polls null and ignores
 * requests and clears. Subclasses may override only cancel.
 */
package reactive.internal;

import streams.StreamSubscription;

public abstract class EmptyQueueSubscription<T> implements io.reactivex.rxjava3.operators.b_2, StreamSubscription,
        io.reactivex.rxjava3.operators.a_2<T> {

    @Override
    public final boolean isEmpty() {
        // Poll always returns null, so reporting empty always matches.
        return true;
    }

    @Override
    public final boolean offer(Object value) {
        // Offering is refused because this queue never stores items.
        throw new UnsupportedOperationException("Should not be called!");
    }

    // Only the asynchronous fusion mode is accepted
    @Override
    public final int e(int i) {
        // Masking with 2 keeps only that bit of the requested mode: 3 gives 2, and 1 gives 0.
        return i & 2;
    }

    @Override
    public final T poll() throws Throwable {
        return null;
    }

    @Override
    public final void clear() {}

    /**
     * No items are ever emitted, so demand is not tracked.
     */
    @Override
    public final void request(long j) {}

    @Override
    public void cancel() {}
}
