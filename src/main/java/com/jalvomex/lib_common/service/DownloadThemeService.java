/*
 * Downloads room theme resources. For each goods item, up to three files are queued: its zip, its
 * icon and its original image, each only when it is missing locally. A finished zip is unpacked in
 * place into its own folder and then removed. beforeDownload only ensures a room_cover folder
 * exists.
 */
package com.jalvomex.lib_common.service;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.jalvomex.lib_common.bean.DownloadInfoBean;
import com.jalvomex.lib_common.bean.GoodsBean;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;
import java.util.List;

import app.image.MediaFiles;
import app.image.ZipUtils;

public class DownloadThemeService extends ResDownloadService {
    protected static final String TAG = DownloadThemeService.class.getSimpleName();

    public DownloadThemeService () {
        super(TAG);
        mGoodsType = 1;
    }

    @Override
    public void beforeDownload(File annotationFile) {
        File roomCoverAnnotation = new File(annotationFile, "room_cover");
        if (!roomCoverAnnotation.exists()) {
            roomCoverAnnotation.mkdir();
        }
    }

    @Override
    public void onDownloadSuccess(@NonNull File downloadFile, @NonNull DownloadInfoBean downloadInfoBean) {
        // A file with no parent has no folder to unpack into, so nothing is done.
        if (downloadFile.getParentFile() == null) {
            return;
        }
        Log.d(TAG, "Room Cover onDownloadSuccess, path: " +  downloadFile.getAbsolutePath());
        //处理zip包
        if (!downloadFile.getName().toLowerCase().endsWith(".zip")) {
            //目前只处理zip包
            return;
        }
        // Unpacking targets the zip's own folder with no temp step, so its entries land beside the
        // zip in the same folder.
        try {
            //解压到下载文件所在的目录
            ZipUtils.unzip(downloadFile.getAbsolutePath(), downloadFile.getParentFile().getAbsolutePath(), new ZipUtils.UnpackCallback() {
                // The zip is deleted only in the success callback; when unpacking throws, the
                // catch below just logs and the zip stays on disk.
                @Override
                public void unpackSuccess(String zipOutputDir) {
                    //最后，删除zip包文件
                    FileUtils.delete(downloadFile);
                    Log.d(TAG, "解压Theme完成：" + downloadFile.getAbsolutePath());
                }
            });
        } catch (Exception e) {
            Log.e(TAG, "onDownloadSuccess unzip failed");
        }
    }

    @Override
    public void onGetGoodsListSuccess(List<GoodsBean> goodsBeanList) {
        //房间主题背景，有多个子资源
        for (GoodsBean goodsBean : goodsBeanList) {
            if (!TextUtils.isEmpty(goodsBean.getZipUrl())) {
                // The zip is checked through the goods id cache, while the icon and the original
                // image are each checked by their own URL inside the goods folder, so each of the
                // three is fetched independently.
                if (!MediaFiles.isVideoCached("room_cover", goodsBean.getGoodsId())) {
                    addTaskData(new DownloadInfoBean(goodsBean, goodsBean.getZipUrl(), goodsBean.getSaveDirName()));
                }
            }
            if (!TextUtils.isEmpty(goodsBean.getIconUrl())) {
                if (!MediaFiles.getNestedFile("room_cover", goodsBean.getGoodsId(), goodsBean.getIconUrl()).exists()) {
                    addTaskData(new DownloadInfoBean(goodsBean, goodsBean.getIconUrl(), goodsBean.getSaveDirName()));
                }
            }
            if (!TextUtils.isEmpty(goodsBean.getOriginalUrl())) {
                if (!MediaFiles.getNestedFile("room_cover", goodsBean.getGoodsId(), goodsBean.getOriginalUrl()).exists()) {
                    addTaskData(new DownloadInfoBean(goodsBean, goodsBean.getOriginalUrl(), goodsBean.getSaveDirName()));
                }
            }
        }
        // Starts the task even when all the checks found local files.
        startDownloadTask();
    }
}
