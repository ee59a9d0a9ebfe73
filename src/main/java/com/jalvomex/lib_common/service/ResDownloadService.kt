/*
 * Base for services that download the resources of one goods type. onHandleIntent calls
 * getResourceList, which fetches the goods of mGoodsType, decrypts zip URLs that do not end in
 * ".zip" and hands the list to the subclass through onGetGoodsListSuccess. Items queued with
 * addTaskData are downloaded once startDownloadTask starts the chain, and each finished request
 * calls downloadNext again until the empty queue triggers onDownloadTaskFinish, which lets
 * onHandleIntent return. Open hooks for paths, setup and per-file success let subclasses choose
 * where files go and react to each file.
 */
package com.jalvomex.lib_common.service

import android.app.IntentService
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.os.Build
import android.support.v4.media.ValueLog
import android.text.TextUtils
import android.util.Log

import androidx.constraintlayout.core.state.FailureLog
import androidx.core.app.NotificationCompat

import com.jalvomex.lib_common.api.CommonApi
import com.jalvomex.lib_common.bean.DownloadInfoBean
import com.jalvomex.lib_common.bean.GoodsBean
import com.welretra.lib_base.bean.BaseBean
import com.welretra.lib_base.bean.BasePageContentBean

import com.blankj.utilcode.util.StringUtils

import app.network.RetrofitFactory
import app.network.ErrorCallbackObserver

import app.image.MediaFiles
import app.image.RsaDecryptor

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.util.HashMap
import java.util.LinkedList
import java.util.Locale
import java.util.Queue
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

abstract class ResDownloadService : IntentService {
    /**
     * Set once in onCreate from getRootPath and passed to beforeDownload; downloadFile calls
     * getRootPath again itself.
     */
    protected var mRootPath: File? = null
    @JvmField
    protected var mGoodsType = -1
    protected var mSaveDir: String? = null  // 文件保存目录名称
    @JvmField
    protected var mDownloadQueue: Queue<DownloadInfoBean> = LinkedList()
    // Open while the list fetch and downloads that onHandleIntent started run; IntentService stops
    // the service once onHandleIntent returns.
    @Volatile
    private var workEnded = CountDownLatch(1)

    constructor() : this(TAG)
    /**
     * Logs the name, which IntentService also uses for its worker thread.
     */
    constructor(name: String) : super(name) {
        ValueLog.debug("ResDownloadService constructor with name: ", name, TAG)
    }

    /**
     * Deletes dirPath/nextVersion and everything under it; nothing happens if either argument is
     * empty or the directory is absent.
     */
    open fun cleanVersionDirs(dirPath: String?, nextVersion: String?) {
        if (!TextUtils.isEmpty(nextVersion) && !TextUtils.isEmpty(dirPath)) {
            val zipDir = File(dirPath, nextVersion)
            if (zipDir.exists()) {
                zipDir.deleteRecursively()
            }
        }
    }

    /**
     * Appends to the end of the queue; it does not start a download by itself.
     */
    open fun addTaskData(bean: DownloadInfoBean) {
        if (mDownloadQueue == null) {
            mDownloadQueue = LinkedList<DownloadInfoBean>()
        }
        mDownloadQueue.offer(bean)
    }

    /**
     * Empty hook run from onCreate with the root directory, before any request is made.
     */
    open fun beforeDownload(rootPath: File?) {

    }

    /**
     * Writes each item to a .tmp file beside its target and renames it into place when the stream
     * ends, so a half-written file never carries the final name. Each outcome handled here ends in
     * a single downloadNext call, which keeps the chain going whether the item succeeds or fails.
     */
    open fun downloadFile(downloadInfoBean: DownloadInfoBean) {
        if (TextUtils.isEmpty(downloadInfoBean.downloadUrl)) {
            downloadNext()
            return
        }

        val fileName: String = if (TextUtils.isEmpty(downloadInfoBean.saveFileName)) {
            MediaFiles.getFileName(downloadInfoBean.downloadUrl)
        } else {
            // A name with a dot anywhere is used as it is. Otherwise the extension of the URL's
            // last segment is appended: "bg" with a URL ending in "/res/bg_v2.png" becomes
            // "bg.png", and with no dot after the last separator it becomes "bg.".
            if (downloadInfoBean.saveFileName.contains(".")) {
                downloadInfoBean.saveFileName
            } else { // 有些名称缺少后缀名，需要自动补充
                val downloadUrl = downloadInfoBean.downloadUrl
                // 取下载地址最后一段中的扩展名
                val extension = if (!StringUtils.isSpace(downloadUrl)) {
                    val lastDot = downloadUrl.lastIndexOf('.')
                    val lastSeparator = downloadUrl.lastIndexOf(File.separator)
                    if (lastDot != -1 && lastSeparator < lastDot) {
                        downloadUrl.substring(lastDot + 1)
                    } else {
                        ""
                    }
                } else {
                    ""
                }
                downloadInfoBean.saveFileName + "." + extension
            }
        }
        // Uses the subclass's full path when it already exists, else the item's saveDir under
        // getRootPath, else getRootPath itself.
        val saveDirFile = getSaveDirFullPath()
        val directory: File = if (saveDirFile != null && saveDirFile.exists()) {
            saveDirFile
        } else if (!TextUtils.isEmpty(downloadInfoBean.saveDir)) {
            File(getRootPath(), downloadInfoBean.saveDir)
        } else {
            getRootPath()
        }

        if (!directory.exists()) {
            directory.mkdirs()
        }

        var saveFile = File(directory, fileName)
        // Any old copy and any leftover temp file are removed first, so a failed download leaves
        // no file under the target name.
        if (saveFile.exists()) {
            saveFile.delete()
        }
        val mTmpFile = File(directory, fileName + ".tmp")
        if (mTmpFile.exists()) {
            mTmpFile.delete()
        }

        // A new client is built for each file; connect, read and write each time out after 60
        // seconds.
        val builder = OkHttpClient.Builder()
        builder.retryOnConnectionFailure(true)
        builder.connectTimeout(60, TimeUnit.SECONDS)
        builder.readTimeout(60, TimeUnit.SECONDS)
        builder.writeTimeout(60, TimeUnit.SECONDS)
        val okHttpClient: OkHttpClient = builder.build()
        val request = Request.Builder().url(downloadInfoBean.downloadUrl).build()
        val call = okHttpClient.newCall(request)
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                Log.e(TAG, "下载资源文件失败，goods id: ${downloadInfoBean.id}, url: ${downloadInfoBean.downloadUrl}")
                downloadNext()
            }

            override fun onResponse(call: Call, response: Response) {
                val body = response.body
                // Only a 200 response with a body is saved; any other response is closed and the
                // chain moves on.
                if (body != null && response.code == 200) {
                    try {
                        // The inner use closes the file before the rename is attempted, and the
                        // outer one closes the network stream even if reading throws.
                        body.byteStream().use { inputStream ->
                                val out: OutputStream = FileOutputStream(mTmpFile)
                                out.use {
                                val bytes = ByteArray(1024 * 10)
                                var len: Int
                                while (inputStream.read(bytes).also { len = it } != -1) {
                                    out.write(bytes, 0, len)
                                }
                                }
                                if (mTmpFile.exists()) {
                                    if (saveFile.exists()) {
                                        saveFile.delete()
                                    }
                                    // onDownloadSuccess is reached only when the rename succeeds;
                                    // if it fails, the .tmp file stays and only downloadNext
                                    // follows.
                                    if (mTmpFile.renameTo(saveFile)) {
                                        if (saveFile.exists()) {
                                            onDownloadSuccess(saveFile, downloadInfoBean)
                                        }
                                    }
                                }
                            }
                    } catch (e: FileNotFoundException) {
                        Log.e(TAG, "下载资源文件，本地文件不存在，file:${mTmpFile.absolutePath}")
                    } catch (e: IOException) {
                        Log.e(TAG, "下载资源文件，网络请求失败，url:${downloadInfoBean.downloadUrl}")
                    } finally {
                        body.close()
                    }
                    downloadNext()
                } else {
                    response.close()
                    downloadNext()
                }
            }

        })


    }

    /**
     * Once the queue is empty, ends the chain through onDownloadTaskFinish, which releases
     * onHandleIntent.
     */
    open fun downloadNext() {
        val downloadInfoBean = mDownloadQueue.poll()
        if (downloadInfoBean != null) {
            downloadFile(downloadInfoBean)
        } else {
            onDownloadTaskFinish()
        }
    }

    /**
     * Asks for goods of mGoodsType with a page size of 200.
     */
    open fun getResourceList() {
        if (mGoodsType < 0) {
            onDownloadTaskFinish()
            return
        }
        val params: MutableMap<String, Any> = object : HashMap<String, Any>() {
            init {
                put("goodsType", mGoodsType)
                put("pageSize", 200)
            }
        }
        android.support.v4.media.RequestSteps.ioToMain(RetrofitFactory.createService(CommonApi::class.java).getGoodsListAll(params))
                .subscribe(object : ErrorCallbackObserver<BaseBean<BasePageContentBean<GoodsBean>>>() {
                    override fun onSuccess(result: BaseBean<BasePageContentBean<GoodsBean>>) {
                        val list = result.result.content
                        for (bean in list) {
                            // A URL that ends in ".zip" after trimming and lower-casing is taken
                            // as plain; any other non-empty value is RSA-decrypted with KEY_ONE
                            // and set to null if that fails.
                            if (!TextUtils.isEmpty(bean.zipUrl) && !bean.zipUrl.trim { it <= ' ' }.lowercase(Locale.getDefault()).endsWith(".zip")) {
                                try {
                                    bean.zipUrl = RsaDecryptor.rsaDecrypt(bean.zipUrl.trim { it <= ' ' }, RsaDecryptor.KEY_ONE)
                                } catch (e: Exception) {
                                    Log.e(TAG, "解密异常: ${bean.zipUrl}")
                                    bean.zipUrl = null
                                }
                            }
                        }
                        // The latch is released only through onDownloadTaskFinish, so the subclass
                        // has to reach it, for example by calling startDownloadTask, or
                        // onHandleIntent keeps waiting.
                        onGetGoodsListSuccess(list)
                    }

                    override fun onFailure(code: Int, message: String?) {
                        // A failed request finishes the task with nothing downloaded.
                        FailureLog.error("onFailure: code：", code, ", message:", message, TAG)
                        onDownloadTaskFinish()
                    }
                })
    }

    /**
     * Default root is the movies directory from MediaFiles; subclasses may override it.
     */
    open fun getRootPath(): File {
        return MediaFiles.getMoviesDir()
    }

    /**
     * The default null makes downloadFile use each item's saveDir under the root instead.
     */
    open fun getSaveDirFullPath(): File? {
        return null
    }

    abstract fun onGetGoodsListSuccess(list: MutableList<GoodsBean?>?)

    /**
     * The root path and the beforeDownload hook are set up before any intent is handled; on API 26
     * and later the service runs in the foreground with a minimum-importance notification.
     */
    override fun onCreate() {
        super.onCreate()
        mRootPath = getRootPath()
        beforeDownload(mRootPath)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelId = "channel_download"
            val channelName = "download"
            val importance = NotificationManager.IMPORTANCE_MIN
            val mNotificationChannel = NotificationChannel(channelId, channelName, importance)
            val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(mNotificationChannel)
            val notification = NotificationCompat.Builder(this, channelId)
                    .setContentTitle("sampleapp download")
                    .setContentText("downloading ...").build()
            // 前台启动服务
            startForeground(1, notification)
        }
    }

    open fun onDownloadSuccess(saveFile: File, downloadInfoBean: DownloadInfoBean) {
        Log.d(TAG, "onDownloadSuccess, path: ${saveFile.absolutePath}")
    }

    /**
     * An override that skips super leaves onHandleIntent waiting, since workEnded is private and
     * this is the only place it is counted down.
     */
    open fun onDownloadTaskFinish() {
        workEnded.countDown()
    }

    /**
     * A fresh latch for each intent: the previous intent leaves the old one at zero, so awaiting
     * it would return at once.
     */
    override fun onHandleIntent(intent: Intent?) {
        workEnded = CountDownLatch(1)
        getResourceList()
        workEnded.await()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * Starts the chain by polling the first item; with an empty queue it finishes immediately
     * through onDownloadTaskFinish.
     */
    open fun startDownloadTask() {
        if (mDownloadQueue == null) {
            mDownloadQueue = LinkedList()
        }
        downloadNext()
    }

    companion object {
        private const val TAG = "ResDownloadService"
    }
}
