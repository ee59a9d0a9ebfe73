/*
 * Background task that loads the media file for one path through MediaLoader.loadMediaFile and
 * delivers it to a callback on success.
 */
package media.util;

import android.content.Context;

import com.luck.picture.lib.PictureSelectorPreviewFragment$b;

import entity.MediaResult;
import executor.TaskExecutor;
import listener.LoadResultCallback;

public final class PreviewLoadTask extends TaskExecutor.LoadTask {

    public final Context context;
    public final String mediaPath;
    public final LoadResultCallback listener;

    public PreviewLoadTask(Context context, String mediaPath, PictureSelectorPreviewFragment$b listener) {
        this.context = context;
        this.mediaPath = mediaPath;
        this.listener = listener;
    }

    @Override
    public Object doInBackground() throws Throwable {
        return MediaLoader.loadMediaFile(context, mediaPath);
    }

    @Override
    public void onSuccess(Object result) {
        // Unregisters from TaskExecutor first, then casts the result to MediaResult for the
        // listener. With no listener the result is dropped.
        TaskExecutor.removeTask(this);
        if (listener != null) {
            listener.onResult((MediaResult) result);
        }
    }
}
