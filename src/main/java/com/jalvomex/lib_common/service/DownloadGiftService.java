/*
 * Keeps gift packages up to date. beforeDownload moves old gift_id_<id> folders into gift/<id> and
 * keeps only each folder's highest v_<n> subfolder. getResourceList fetches the room gift list
 * itself instead of going through the goods-list callback. It decrypts each zip URL in place and
 * queues every zip that lacks both a cached copy and its .json file. A failed request or a null
 * result ends the work through onDownloadTaskFinish. onDownloadSuccess then unpacks each zip
 * through a temp folder and flattens its contents into the gift's own folder.
 */
package com.jalvomex.lib_common.service;

import android.support.v4.media.ArouterServiceLocator;
import android.support.v4.media.RequestSteps;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvomex.lib_common.api.CommonApi;
import com.jalvomex.lib_common.bean.DownloadInfoBean;
import com.jalvomex.lib_common.bean.GoodsBean;
import com.jalvomex.lib_common.bean.gift.GiftBean;
import com.jalvomex.lib_common.bean.gift.GiftResultBean;
import com.welretra.lib_base.bean.BaseBean;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ZipUtils;

import app.network.ErrorCallbackObserver;
import app.network.RetrofitFactory;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.image.MediaFiles;
import app.image.RsaDecryptor;

public class DownloadGiftService extends ResDownloadService {
    protected static final String TAG = DownloadGiftService.class.getSimpleName();

    /**
     * Returns the path of the subfolder with the highest number after "v_", or null when sourceDir
     * is not a directory or holds no such subfolder. As a side effect, every other entry, whether
     * a file or a non-version folder, is deleted. Example: v_1, v_3 and notes.txt yield the v_3
     * path, and notes.txt is removed.
     */
    @Nullable
    private String getMaxVersionDirPath(File sourceDir) {
        if (sourceDir.isDirectory()) {
            List<File> arrayList = FileUtils.listFilesInDir(sourceDir);
            // Starting at -1 lets a folder named v_0 still win when it is the only one.
            int maxVersion = -1;
            String targetPath = null;
            for (File oldGiftDir : arrayList) {
                if (oldGiftDir.isDirectory() && oldGiftDir.getName().toLowerCase().startsWith("v_")) {
                    int verNum = Integer.parseInt(oldGiftDir.getName().replace("v_", ""));
                    if (verNum > maxVersion) {
                        maxVersion = verNum;
                        targetPath = oldGiftDir.getPath();
                    }
                } else {
                    FileUtils.delete(oldGiftDir);
                }
            }
            return targetPath;
        }
        return null;
    }

    @Override
    public void beforeDownload(File annotationFile) {
        // The gift folder is created first, and its name does not start with gift_id, so the loop
        // below never touches it.
        File giftAnnotation = new File(annotationFile, "gift");
        if (!giftAnnotation.exists()) {
            giftAnnotation.mkdir();
        }
        List<File> arrayList = FileUtils.listFilesInDir(annotationFile);
        for (File oldGiftDir : arrayList) {
            if (oldGiftDir.isDirectory() && oldGiftDir.getName().toLowerCase().startsWith("gift_id")) {
                String oldDirName = oldGiftDir.getName();
                // Example: gift_id_12 becomes 12, so its content goes to a folder named 12 inside
                // the gift folder.
                String newDirName = oldDirName.replace("gift_id_", "");
                Log.d(TAG, "oldDirName = " + oldDirName + ", newDirName = " + newDirName);
                String destDir = RequestSteps.appendPair(new StringBuilder().append(giftAnnotation.getPath()), File.separator, newDirName);
                String sourceVersionDir = getMaxVersionDirPath(oldGiftDir);
                if (sourceVersionDir != null) {
                    Log.e(TAG, "移动旧目录到新目录: sourceVersionDir = " + sourceVersionDir);
                    Log.e(TAG, "移动旧目录到新目录: destDir = " + destDir);
                    final File destDirObj = new File(destDir);
                    // An existing destination wins: the old folder is then deleted without moving
                    // anything, so content already in place is never overwritten.
                    if (!destDirObj.exists()) {
                        boolean moveRet = FileUtils.move(sourceVersionDir, destDir);
                        // The old folder is kept when the move fails, so it is still there for a
                        // later run.
                        if (moveRet) {
                            FileUtils.delete(oldGiftDir);
                        }
                    } else {
                        Log.e(TAG, "目标目录已经存在，删除要移动的目录");
                        FileUtils.delete(oldGiftDir);
                    }
                } else {
                    // With no v_ subfolder there is nothing to migrate, so the old folder is
                    // removed.
                    FileUtils.delete(oldGiftDir);
                }
            }
        }
    }

    /**
     * Gift data does not come from the goods list; it arrives through the getResourceList override
     * below.
     */
    @Override
    public void onGetGoodsListSuccess(List<GoodsBean> goodsBeanList) {
        // DO Nothing
    }

    @Override
    public void getResourceList() {
        HashMap<String, Object> map = new HashMap<>();
        // The request carries an empty parameter map. Each outcome handled below ends in either
        // startDownloadTask or onDownloadTaskFinish.
        RequestSteps.ioToMain(RetrofitFactory.createService(CommonApi.class).getRoomGiftList(map))
                .subscribe(new ErrorCallbackObserver<BaseBean<List<GiftResultBean>>>() {
                    @Override
                    public void onFailure(int code, String message) {
                        Log.e(TAG, "Gift getResourceList onFailure: " + message);
                        onDownloadTaskFinish();
                    }

                    @Override
                    public void onSuccess(BaseBean<List<GiftResultBean>> bean) {
                        // A null response or result ends the work without starting downloads.
                        if (bean == null) {
                            onDownloadTaskFinish();
                            return;
                        }
                        if (bean.getResult() == null) {
                            onDownloadTaskFinish();
                            return;
                        }
                        List<GiftResultBean> giftResultBeanList = bean.getResult();
                        // First pass: every non-empty zip URL is trimmed and decrypted in place. A
                        // URL that fails to decrypt is set to null, which the second pass treats
                        // as empty and skips.
                        for (GiftResultBean giftResultBean : giftResultBeanList) {
                            for (GiftBean giftBean : giftResultBean.dataList) {
                                String zipUrl = giftBean.zipUrl;
                                if (zipUrl != null && !zipUrl.isEmpty()) {
                                    try {
                                        zipUrl = zipUrl.trim();
                                        zipUrl = RsaDecryptor.rsaDecrypt(zipUrl, RsaDecryptor.KEY_ONE);
                                        giftBean.zipUrl = zipUrl;
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        giftBean.zipUrl = null;
                                    }
                                }
                            }
                        }
                        // The second pass runs only after all URLs are decrypted, so the .zip
                        // check sees the decrypted text.
                        for (GiftResultBean giftResultBean : giftResultBeanList) {
                            for (GiftBean giftBean : giftResultBean.dataList) {
                                if (giftBean != null && !TextUtils.isEmpty(giftBean.zipUrl)) {
                                    if (!giftBean.zipUrl.toLowerCase().endsWith(".zip")) {
                                        continue;
                                    }
                                    // A gift counts as present only when both its cached entry and
                                    // a .json file in its folder exist. A cached zip without the
                                    // json is downloaded again.
                                    final boolean isGiftZipFileExists = MediaFiles.isVideoCached("gift", giftBean.giftId);
                                    if (isGiftZipFileExists) {
                                        File giftJsonFile = MediaFiles.findFileWithExtension("gift", giftBean.giftId, ".json");
                                        if (giftJsonFile != null && giftJsonFile.exists()) {
                                            continue;
                                        }
                                    }
                                    ArouterServiceLocator.appendAndLog(new StringBuilder("add to download queue: giftId="), giftBean.giftId, TAG);
                                    // The task is saved under the relative folder gift/<giftId>,
                                    // with the id trimmed.
                                    addTaskData(new DownloadInfoBean(giftBean, "gift" + File.separator + giftBean.giftId.trim()));
                                }
                            }
                        }
                        // Called even when no gift was queued.
                        startDownloadTask();
                    }
                });
    }

    @Override
    public void onDownloadSuccess(@NonNull File downloadFile, @NonNull DownloadInfoBean downloadInfoBean) {
        Log.d(TAG, "Gift onDownloadSuccess, downloadFile: " + downloadFile.getPath());
        // currentDir is the gift's folder, for example .../gift/12 for .../gift/12/a.zip.
        final String currentDir = downloadFile.getParent();
        //处理zip包
        if (downloadFile.getName().toLowerCase().endsWith(".zip")) {
            //下载的是zip包
            final String targetDir = currentDir;
            // This is a sibling temp folder, .../gift/12_unzip_tmp in that example. A leftover
            // from an earlier run is removed first so its entries do not mix with the new zip.
            final String zipOutputDir = targetDir + "_unzip_tmp";
            File removeDirFile = new File(zipOutputDir);
            if (removeDirFile.exists()) {
                FileUtils.delete(removeDirFile);
            }
            Log.d(TAG, "Gift 解压到临时目录 zipOutputDir = " + removeDirFile.getAbsolutePath());
            try {
                ZipUtils.unzipFile(downloadFile, new File(zipOutputDir));
                Log.d(TAG, "解压Gift完成：" + downloadFile);
                List<File> fileList = FileUtils.listFilesInDir(removeDirFile);
                // Flattens one level: top-level files, and the files directly inside each
                // top-level folder, move into the gift folder under their own names. Anything
                // nested deeper is not moved and is removed with the temp folder.
                for(File fileItem : fileList) {
                    if(fileItem.isDirectory()) {
                        List<File> fileListInner = FileUtils.listFilesInDir(fileItem);
                        for(File fileInSubDir : fileListInner) {
                            if(fileInSubDir.isFile()) {
                                String file = targetDir + File.separator + fileInSubDir.getName();
                                boolean ret = FileUtils.move(fileInSubDir.getAbsolutePath(), file);
                                if(!ret) {
                                    Log.e(TAG, "move : fileInSubDir " + fileInSubDir.getAbsolutePath()+ " failed!");
                                }
                            }
                        }
                    } else {
                        String file = targetDir + File.separator + fileItem.getName();
                        boolean ret = FileUtils.move(fileItem.getAbsolutePath(), file);
                        if(!ret) {
                            Log.e(TAG, "move : fileInDir " + fileItem.getAbsolutePath()+ " failed!");
                        }
                    }
                }
            } catch (IOException e) {
                Log.e(TAG, "onDownloadSuccess unzip failed");
            } finally {
                // Runs on success and on failure, so the zip and the temp folder are deleted
                // either way.
                FileUtils.delete(downloadFile);
                FileUtils.delete(new File(zipOutputDir));
            }
        }
    }
}
