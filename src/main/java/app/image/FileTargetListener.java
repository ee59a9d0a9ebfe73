/*
 * Glide request listener for File loads that passes each ready file, together with the path stored
 * at construction, to MediaFiles.saveProfileAvatar.
 */
package app.image;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.io.File;


public final class FileTargetListener implements RequestListener<File> {
    public final String _Path;

    public FileTargetListener(final String path) {
        this._Path = path;
    }


    @Override
    public final boolean onLoadFailed(@Nullable final GlideException glideException, Object model, Target<File> target, boolean isFirstResource) {
        // Returning false lets Glide continue with its normal failure handling, including
        // notifying the target.
        return false;
    }

    @Override
    public final boolean onResourceReady(final File object, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
        MediaFiles.saveProfileAvatar(object, _Path);
        // Returning false here likewise leaves delivery of the file to the target up to Glide.
        return false;
    }
}
