package app.image;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

/**
 * Each cast throws ClassCastException unless Glide hands back a GlideRequestManager.
 */
public final class GlideHelper {
    @NonNull
    public static GlideRequestManager getRequests(@NonNull Context context) {
        return (GlideRequestManager) Glide.b(context).f(context);
    }

    @NonNull
    public static GlideRequestManager getFragmentRequests(@NonNull Fragment fragment) {
        return (GlideRequestManager) Glide.b(fragment.getContext()).g(fragment);
    }
}
