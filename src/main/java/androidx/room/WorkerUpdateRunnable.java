/*
 * Defers one of two three-argument calls chosen by kind: kind 0 passes a SupportSQLiteQuery and a
 * QueryInterceptorProgram to QueryInterceptorDatabase.a, and any other kind passes a
 * SettableFuture, a WorkManagerImpl and a WorkRequest to WorkerUpdater.c.
 */
package androidx.room;

import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.work.WorkRequest;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkerUpdater;
import androidx.work.impl.utils.futures.SettableFuture;

// Runs one of several deferred actions on the target, selected by kind.
public final class WorkerUpdateRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object extra;
    public final Object arg;

    /**
     * Argument order is target, extra, kind, arg, and run casts them positionally, so swapping
     * target and extra makes the casts throw.
     */
    public WorkerUpdateRunnable(Object obj, Object obj2, int i, Object obj3) {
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
                QueryInterceptorDatabase.a((QueryInterceptorDatabase) obj3, (SupportSQLiteQuery) obj2, (QueryInterceptorProgram) obj);
                return;
            default:
                WorkerUpdater.c((SettableFuture) obj3, (WorkManagerImpl) obj2, (WorkRequest) obj);
                return;
        }
    }
}
