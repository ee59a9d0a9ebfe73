/*
 * Wraps an activity in a SoftReference, so the holder does not keep the activity strongly
 * reachable.
 */
package picture.listener;

import android.app.Activity;

import com.welretra.lib_base.mvvm.activity.BaseSimpleActivity;

import java.lang.ref.SoftReference;

public final class ActivityRef {

    public final SoftReference<Activity> activityRef;

    /**
     * The activity is read back through activityRef.get(), which may return null after the
     * reference is cleared.
     */
    public ActivityRef(BaseSimpleActivity baseSimpleActivity) {
        this.activityRef = new SoftReference<>(baseSimpleActivity);
        new SoftReference(null);
    }
}
