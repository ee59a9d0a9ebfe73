/*
 * Queues barrage resources from a goods list for download into the "barrage" media folder,
 * skipping every URL whose local media file already exists, then starts the inherited download
 * task. The before-download and success hooks do no file work beyond logging.
 */
package com.jalvomex.lib_common.service;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.jalvomex.lib_common.bean.DownloadInfoBean;
import com.jalvomex.lib_common.bean.GoodsBean;

import java.io.File;
import java.util.List;

import app.image.MediaFiles;

public class DownloadBarrageService extends ResDownloadService {
    protected static final String TAG = DownloadBarrageService.class.getSimpleName();
    public DownloadBarrageService () {
        super(TAG);
        mGoodsType = 8;
    }

    @Override
    public void beforeDownload(File annotationFile) {
    }

    @Override
    public void onDownloadSuccess(@NonNull File downloadFile, @NonNull DownloadInfoBean downloadInfoBean) {
        Log.d(TAG, "Barrage Download: onDownloadSuccess, path: " + downloadFile.getAbsolutePath());
    }

    @Override
    public void onGetGoodsListSuccess(List<GoodsBean> goodsBeanList) {
        for (GoodsBean goodsBean : goodsBeanList) {
            if (!TextUtils.isEmpty(goodsBean.getOriginalUrl())) {
                // The local copy is looked up by the "barrage" folder plus the URL itself, so a
                // URL already on disk is not queued again.
                if (MediaFiles.getMediaFile("barrage", goodsBean.getOriginalUrl()).exists()) {
                    continue;
                }
                Log.d(TAG, "Barrage Download: addTaskData downloadUrl = " + goodsBean.getOriginalUrl());
                addTaskData(new DownloadInfoBean(goodsBean, goodsBean.getOriginalUrl(), "barrage"));
            }
        }
        // Runs after the loop even when nothing was queued.
        startDownloadTask();
    }
}
