package app.image;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.GlideException;

import java.io.File;

import request.LoadListener;

/**
 * Saves a loaded file through MediaFiles.saveProfileAvatar under _Path; failures are ignored.
 */
public final class FileTargetListener implements LoadListener<File> {
    public final String _Path;

    public FileTargetListener(final String path) {
        this._Path = path;
    }


    @Override
    public final void onFailed(@Nullable final GlideException glideException) {
    }

    @Override
    public final void onLoaded(final Object object) {
        // The loaded object must be a File.
        MediaFiles.saveProfileAvatar((File) object, _Path);
    }
}
