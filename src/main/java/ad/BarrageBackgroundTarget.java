/*
 * Glide target that receives the downloaded file itself rather than a decoded image. It passes the
 * file, with the dialog's own context, to the dialog's loadBackground.
 */
package ad;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jalvomex.module_mall.dialog.TransparentDialog;

import java.io.File;

/**
 * Hands a downloaded barrage background file on to its preview dialog.
 */
public final class BarrageBackgroundTarget extends CustomTarget<File> {
    public final TransparentDialog dialog;

    public BarrageBackgroundTarget(TransparentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
        dialog.loadBackground(dialog.getContext(), resource);
    }

    /**
     * There is nothing to release, since the file has already been passed on and this target holds
     * no drawable.
     */
    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }
}
