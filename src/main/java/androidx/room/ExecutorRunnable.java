/*
 * Wraps one of two deferred calls chosen by kind: kind 0 passes a string and a list to
 * QueryInterceptorDatabase.l, and any other kind passes a Runnable and a Tracker.Token onward to a
 * dispatcher's executor.
 */
package androidx.room;

import java.util.List;

import dispatch.Dispatcher;
import dispatch.Tracker;

// Runs one of several deferred actions on the target, selected by kind.
public final class ExecutorRunnable implements Runnable {
    public final Object extra;
    public final int kind;
    public final Object target;
    public final Object arg;

    /**
     * Argument order is target, extra, kind, arg, and run casts extra to the Runnable and arg to
     * the token.
     */
    public ExecutorRunnable(Object obj, Object obj2, int i, Object obj3) {
        this.kind = i;
        this.target = obj;
        this.extra = obj2;
        this.arg = obj3;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        Object obj = this.arg;
        Object obj2 = this.extra;
        Object obj3 = this.target;
        switch (i) {
            case 0:
                QueryInterceptorDatabase.l((QueryInterceptorDatabase) obj3, (String) obj2, (List) obj);
                return;
            default:
                Dispatcher dispatcher = (Dispatcher) obj3;
                // The Runnable and token go into a new object built with selector 3, and the
                // dispatcher's executor runs that object, so the work leaves the current thread.
                dispatcher.executor.execute(new androidx.constraintlayout.motion.widget.a_2(3, (Runnable) obj2, (Tracker.Token) obj));
                return;
        }
    }
}
