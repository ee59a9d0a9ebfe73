/*
 * Downloads rider packages. The goods list is filtered to zip URLs that are not yet cached under
 * the rider folder. Each finished zip is unpacked through a temp folder into the download's own
 * folder, after cleanVersionDirs runs on that folder. beforeDownload only makes sure a rider
 * folder exists.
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

public class DownloadRiderService extends ResDownloadService {
    protected static final String TAG = DownloadRiderService.class.getSimpleName();

    public DownloadRiderService () {
        super(TAG);
        mGoodsType = 6;
    }


    @Override
    public void beforeDownload(File annotationFile) {
        File riderAnnotation = new File(annotationFile, "rider");
        if (!riderAnnotation.exists()) {
            riderAnnotation.mkdir();
        }
    }

    @Override
    public void onDownloadSuccess(@NonNull File fileTmp, @NonNull DownloadInfoBean downloadInfoBean) {
        if(!fileTmp.exists()) {
            return;
        }
        // currentDir is the folder holding the zip, and the temp folder sits beside it with the
        // _unzip_tmp suffix, e.g. .../rider/7 and .../rider/7_unzip_tmp.
        final String currentDir = fileTmp.getParent();
        final String targetDirTmp = currentDir + "_unzip_tmp";
        if(downloadInfoBean.goodsBean != null) {
            // Example: resource version 5 gives "v_5", the tag passed to cleanVersionDirs for this
            // folder.
            String currentVersion = "v_" + downloadInfoBean.goodsBean.getResourceVersion();
            //排除最新资源文件的版本号
            cleanVersionDirs(currentDir, currentVersion);
        }
        //处理zip包
        if (fileTmp.getName().toLowerCase().endsWith(".zip")) {
            //下载的是zip包
            try {
                // This uses app.image.ZipUtils rather than the utilcode one, and its callback
                // receives the temp folder path.
                ZipUtils.unzip(fileTmp.getAbsolutePath(), targetDirTmp, new ZipUtils.UnpackCallback() {
                    @Override
                    public void unpackSuccess(String targetDirTmp) {
                        List<File> fileListTmp = FileUtils.listFilesInDir(FileUtils.getFileByPath(targetDirTmp));
                        for(File itemTmp : fileListTmp) {
                            // Top-level folders are unwrapped: everything inside them, files and
                            // folders alike, moves up into currentDir, and then the emptied folder
                            // is deleted. Top-level files move directly.
                            if(itemTmp.isDirectory()) {
                                List<File> inDirListTmp = FileUtils.listFilesInDir(itemTmp);
                                for(File subDirFile:inDirListTmp) {
                                    boolean renameRet = FileUtils.move(subDirFile.getPath(), currentDir + File.separator + subDirFile.getName());
                                    if(!renameRet) {
                                        Log.e(TAG, "Rider : subDirFile " + itemTmp.getPath() + " move failed");
                                    }
                                }
                                FileUtils.delete(itemTmp);
                            } else {
                                boolean renameRet = FileUtils.move(itemTmp.getPath(), currentDir + File.separator + itemTmp.getName());
                                if(!renameRet) {
                                    Log.e(TAG, "Rider : inDirFile " + itemTmp.getPath() + " move failed");
                                }
                            }
                        }
                    }
                });
            } catch (Exception e) {
                Log.e(TAG, "onDownloadSuccess unzip failed");
            } finally {
                // The temp folder and the zip are deleted whether unpacking returned normally or
                // threw.
                FileUtils.delete(targetDirTmp);
                FileUtils.delete(fileTmp);
            }
        }
    }

    @Override
    public void onGetGoodsListSuccess(List<GoodsBean> goodsBeanList) {
        for (GoodsBean goodsBean : goodsBeanList) {
            if (!TextUtils.isEmpty(goodsBean.getZipUrl())) {
                // Trimming and lowercasing serve only the .zip test; the URL is queued as
                // received. The cache check uses the goods id, not the URL.
                if ((goodsBean.getZipUrl().trim().toLowerCase().endsWith(".zip")) && !MediaFiles.isVideoCached("rider", goodsBean.getGoodsId())) {
                    Log.d(TAG, "Rider: localFile not exists .....add to download queue, url =  " + goodsBean.getIconUrl());
                    addTaskData(new DownloadInfoBean(goodsBean, goodsBean.getZipUrl(), goodsBean.getSaveDirName()));
                }
            }
        }
        // Unlike the other services, downloads start only when the queue exists and is non-empty;
        // otherwise the work ends here.
        if(mDownloadQueue!=null&&mDownloadQueue.size()>0) {
            startDownloadTask();
        } else {
            onDownloadTaskFinish();
        }
    }
}
