/*
 * Checks and requests Android runtime permissions. hasPermissions is the base check,
 * hasMediaPermission picks media permissions by API level and type, and requestPermissions asks a
 * PictureCommonFragment for whichever given permissions are not yet granted, reporting to a
 * FailedMessageObserver.
 */
package app.permission;

import app.util.PriceFormatter;

import android.content.Context;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.luck.picture.lib.basic.PictureCommonFragment;

import java.util.ArrayList;
import java.util.Iterator;

public final class PermissionUtils {
    public static PermissionUtils instance;

    /**
     * Returns true for a null or empty array, and false at the first permission whose result is
     * not 0, the granted value.
     */
    public static boolean hasPermissions(Context context, String[] strArr) {
        if (strArr != null) {
            for (String str : strArr) {
                if (ContextCompat.checkSelfPermission(context.getApplicationContext(), str) != 0) {
                    return false;
                }
            }
        }
        return true;
    }

    public static PermissionUtils getInstance() {
        if (instance == null) {
            synchronized (PermissionUtils.class) {
                if (instance == null) {
                    instance = new PermissionUtils();
                }
            }
        }
        return instance;
    }

    public static boolean hasMediaPermission(int i, Context context) {
        // Below API 33 one storage read permission covers all media; from 33 the check depends on
        // the type.
        if (Build.VERSION.SDK_INT < 33) {
            return hasPermissions(context, new String[]{"android.permission.READ_EXTERNAL_STORAGE"});
        }
        if (i == 1) {
            return hasPermissions(context, new String[]{"android.permission.READ_MEDIA_IMAGES"});
        }
        if (i == 2) {
            return hasPermissions(context, new String[]{"android.permission.READ_MEDIA_VIDEO"});
        }
        if (i == 3) {
            return hasPermissions(context, new String[]{"android.permission.READ_MEDIA_AUDIO"});
        }
        // Any type other than 1, 2 or 3 needs both image and video access; for example type 0 on
        // API 34 fails if only images are granted.
        return hasPermissions(context, new String[]{"android.permission.READ_MEDIA_IMAGES"}) && hasPermissions(context, new String[]{"android.permission.READ_MEDIA_VIDEO"});
    }

    public static void requestPermissions(Fragment fragment, String[] strArr, FailedMessageObserver failedMessageObserver) {
        ArrayList arrayList = new ArrayList();
        arrayList.add(strArr);
        // Nothing happens, not even a callback, when the activity counts as destroyed or the
        // fragment is not a PictureCommonFragment.
        if (PriceFormatter.isActivityDestroyed(fragment.getActivity()) || !(fragment instanceof PictureCommonFragment)) {
            return;
        }
        if (Build.VERSION.SDK_INT < 23) {
            failedMessageObserver.onFailed();
            return;
        }
        FragmentActivity activity = fragment.getActivity();
        ArrayList arrayList2 = new ArrayList();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            for (String str : (String[]) it.next()) {
                // Only permissions not yet granted are requested; for example with camera granted
                // and storage denied, just storage is asked for.
                if (ContextCompat.checkSelfPermission(activity, str) != 0) {
                    arrayList2.add(str);
                }
            }
        }
        if (arrayList2.size() > 0) {
            ((PictureCommonFragment) fragment).b = failedMessageObserver;
            String[] strArr2 = new String[arrayList2.size()];
            arrayList2.toArray(strArr2);
            fragment.requestPermissions(strArr2, 10086);
            return;
        }
        failedMessageObserver.onFailed();
    }
}
