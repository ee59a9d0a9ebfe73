/*
 * Runs one deferred call on a single target chosen by kind: a statement hook, two media-source
 * hooks, a search-view update or a messaging step. Only the default case has logic of its own. It
 * reads the auto-init setting under the AutoInit lock, then calls h() on the messaging instance
 * when that setting is true.
 */
package androidx.room;

import com.google.android.material.search.SearchView;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.Store;

import java.util.Map;

// Runs one of several deferred actions on the target, selected by kind.
public final class FirebaseRunnable implements Runnable {
    public final int kind;
    public final Object target;

    /**
     * The target must be the type that kind selects, because run casts it without checking.
     */
    public FirebaseRunnable(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                QueryInterceptorStatement.d((QueryInterceptorStatement) obj);
                return;
            case 1:
                Map<String, String> map = com.google.android.exoplayer2.source.l.j0;
                ((com.google.android.exoplayer2.source.l) obj).z();
                return;
            case 2:
                ((com.google.android.exoplayer2.source.hls.l.a_2) obj).b();
                return;
            case 3:
                SearchView.d((SearchView) obj);
                return;
            default:
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) obj;
                Store store = FirebaseMessaging.n;
                FirebaseMessaging.AutoInit autoInit = firebaseMessaging.g;
                boolean booleanValue;
                synchronized (autoInit) {
                    // The call to a() and the read of d share one synchronized block, so no other
                    // thread holding the autoInit lock can change d between them.
                    autoInit.a();
                    Boolean bool = autoInit.d;
                    // A non-null d wins, and only a null d falls back to g() on the outer
                    // instance's a.
                    if (bool != null) {
                        booleanValue = bool.booleanValue();
                    } else {
                        booleanValue = autoInit.this$0.a.g();
                    }
                }
                // h() runs after the lock is released, so it does not hold autoInit.
                if (booleanValue) {
                    firebaseMessaging.h();
                    return;
                }
                return;
        }
    }
}
