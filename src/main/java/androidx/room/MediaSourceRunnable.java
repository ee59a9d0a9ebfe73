/*
 * Defers one no-argument call on its target, chosen by kind: kind 0 calls
 * QueryInterceptorDatabase.h, kind 1 calls B() on a DashMediaSource, and any other value calls k()
 * on a control layout manager.
 */
package androidx.room;

import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.ui.StyledPlayerControlViewLayoutManager;

// Runs one of several deferred actions on the target, selected by kind.
public final class MediaSourceRunnable implements Runnable {
    public final int kind;
    public final Object target;

    /**
     * The target must be the type that kind selects, since run casts it without checking.
     */
    public MediaSourceRunnable(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                QueryInterceptorDatabase.h((QueryInterceptorDatabase) obj);
                return;
            case 1:
                int i2 = DashMediaSource.m0;
                ((DashMediaSource) obj).B();
                return;
            default:
                ((StyledPlayerControlViewLayoutManager) obj).k();
                return;
        }
    }
}
