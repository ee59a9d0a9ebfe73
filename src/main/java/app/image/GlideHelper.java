/*
 * Two static lookups that pass a context or a fragment to Glide.with. GlideImageLoader gets its
 * requests through getRequests, so its loads share one entry point.
 */
package app.image;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * The Glide request managers of a context or a fragment.
 */
public final class GlideHelper {
    @NonNull
    public static RequestManager getRequests(@NonNull Context context) {
        return Glide.with(context);
    }

    @NonNull
    public static RequestManager getFragmentRequests(@NonNull Fragment fragment) {
        return Glide.with(fragment);
    }
}
