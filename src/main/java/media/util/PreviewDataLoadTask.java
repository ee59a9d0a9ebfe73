/*
 * Background task that loads media data for one path through MediaLoader.loadMediaData and hands
 * the result to a callback once it succeeds.
 */
package media.util;

import android.content.Context;

import com.luck.picture.lib.PictureSelectorPreviewFragment$c;

import entity.MediaResult;
import executor.TaskExecutor;
import listener.LoadResultCallback;

public final class PreviewDataLoadTask extends TaskExecutor.LoadTask {

    public final Context context;
    public final String mediaPath;
    public final LoadResultCallback listener;

    public PreviewDataLoadTask(Context context, String mediaPath, PictureSelectorPreviewFragment$c listener) {
        this.context = context;
        this.mediaPath = mediaPath;
        this.listener = listener;
    }

    @Override
    public Object doInBackground() throws Throwable {
        return MediaLoader.loadMediaData(context, mediaPath);
    }

    @Override
    public void onSuccess(Object result) {
        // Removes itself from TaskExecutor before notifying. The result is cast to MediaResult,
        // and with a null listener it is dropped.
        TaskExecutor.removeTask(this);
        if (listener != null) {
            listener.onResult((MediaResult) result);
        }
    }
}
