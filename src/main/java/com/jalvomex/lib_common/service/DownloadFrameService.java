/*
 * Downloads frame resources. Before downloading, it moves an older "frame" folder from the app's
 * external Pictures directory to a "frame" folder under MediaFiles.getMoviesDir(). It then queues
 * the original URL of each goods item that has no local media file and starts the inherited
 * download task. Successful downloads are only logged.
 */
package com.jalvomex.lib_common.service;

import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.jalvomex.lib_common.bean.DownloadInfoBean;
import com.jalvomex.lib_common.bean.GoodsBean;

import java.io.File;
import java.util.List;

import app.image.MediaFiles;

public class DownloadFrameService extends ResDownloadService {
    protected static final String TAG = DownloadFrameService.class.getSimpleName();

    public DownloadFrameService() {
        super(TAG);
        mGoodsType = 0;
    }

    @Override
    public void beforeDownload(File annotationFile) {
        File oldPath = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "frame");
        File newPath = new File(MediaFiles.getMoviesDir(), "frame");
        // The move happens at most once: an existing destination stops it, so a folder that is
        // already in place is never overwritten.
        if (newPath.exists()) {
            return;
        }
        if (oldPath.exists()) {
            // File.renameTo returns false instead of throwing, for example when the two paths are
            // on different file systems. The old folder then stays where it is, and the move is
            // tried again on the next call, because the new path is still absent.
            final boolean bDirMoveRet = oldPath.renameTo(newPath);
            if (bDirMoveRet) {
                Log.w(TAG, "old frame folder moved to :" + newPath.getAbsolutePath());
            } else {
                Log.e(TAG, "old frame move failed");
            }
        }
    }

    @Override
    public void onDownloadSuccess(@NonNull File downloadFile, @NonNull DownloadInfoBean downloadInfoBean) {
        Log.d(TAG, "Frame Download: onDownloadSuccess, path: " + downloadFile.getAbsolutePath());
    }

    @Override
    public void onGetGoodsListSuccess(List<GoodsBean> goodsBeanList) {
        for (GoodsBean goodsBean : goodsBeanList) {
            if (!TextUtils.isEmpty(goodsBean.getOriginalUrl())) {
                if (MediaFiles.getMediaFile("frame", goodsBean.getOriginalUrl()).exists()) {
                    continue;
                }
                Log.d(TAG, "Frame Download: addTaskData downloadUrl = " + goodsBean.getOriginalUrl());
                // Unlike the barrage service, each task is saved under the goods item's own save
                // directory name.
                addTaskData(new DownloadInfoBean(goodsBean, goodsBean.getOriginalUrl(), goodsBean.getSaveDirName()));
            }
        }
        startDownloadTask();
    }
}
