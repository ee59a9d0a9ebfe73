/*
 * Checks a set of runtime permissions and, if any is missing, asks for them through a headless
 * fragment added to a FragmentActivity. The fragment calls the listener once, with success only
 * when every permission was granted. It then removes itself.
 */
package com.welretra.lib_base.utils;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.welretra.lib_base.mvvm.customview.ApplyPermissionsListener;

import java.util.Map;

/**
 * Asks for runtime permissions and answers the listener once: success when all are granted.
 */
public final class PermissionsUtils {

    private PermissionsUtils() {
    }

    public static void applyPermissions(Activity activity, String[] permissions, ApplyPermissionsListener listener) {
        boolean granted = true;
        // All checks must pass. An empty array counts as granted, so applySuccess runs at once.
        for (String permission : permissions) {
            granted &= ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            listener.applySuccess();
        } else if (activity instanceof FragmentActivity) {
            RequestFragment fragment = new RequestFragment();
            // Set before the fragment is added, because onCreate reads them to start the request.
            fragment.permissions = permissions;
            fragment.listener = listener;
            ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction().add(fragment, "permissions").commitAllowingStateLoss();
        } else {
            listener.applyFail();
        }
    }

    /** A view-less fragment that owns the request and removes itself after the answer. */
    public static final class RequestFragment extends Fragment {
        String[] permissions;
        ApplyPermissionsListener listener;

        /**
         * Registered as a field initializer so it happens before the fragment is created, which
         * the AndroidX Activity Result API requires.
         */
        private final ActivityResultLauncher<String[]> launcher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(), this::onResult);

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The fields are not saved in the fragment's state, so a fragment recreated by the
            // system has null permissions. It removes itself without asking and without calling a
            // listener.
            if (permissions == null) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            } else {
                launcher.launch(permissions);
            }
        }

        private void onResult(Map<String, Boolean> result) {
            // An empty result map, as when the request is cancelled, counts as denied.
            boolean granted = !result.isEmpty() && !result.containsValue(false);
            if (granted) {
                listener.applySuccess();
            } else {
                listener.applyFail();
            }
            // Removed after the listener runs, so each request answers only once.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
