/*
 * Defers one of two calls chosen by kind: kind 0 passes a string to QueryInterceptorDatabase.w,
 * and any other kind hands a list to the presenter's view through onLoadMessages with true as its
 * second argument.
 */
package androidx.room;

import com.jalvomex.module_im.easeui.modules.chat.presenter.EaseChatMessagePresenterImpl;

import java.util.List;

// Runs one of several deferred actions on the target, selected by kind.
public final class PresenterRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object extra;

    /**
     * Target is the receiver and extra is the payload that run casts to a String or a List,
     * depending on kind.
     */
    public PresenterRunnable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.extra = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        Object obj = this.extra;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                QueryInterceptorDatabase.w((QueryInterceptorDatabase) obj2, (String) obj);
                return;
            default:
                ((EaseChatMessagePresenterImpl) obj2).view.onLoadMessages((List) obj, true);
                return;
        }
    }
}
