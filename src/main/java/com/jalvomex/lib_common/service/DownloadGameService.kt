/*
 * Keeps downloaded game packages in line with the server's game list. onHandleIntent reloads the
 * cached local records, then findGameInfoListBean fetches the list, caches it, decrypts each
 * package URL and fills gameDownloadQueue. startDownload takes one entry at a time and either
 * skips it or hands it to downloadFile, whose network callback streams the zip and passes it on to
 * unZipFIle. Each branch of that chain goes back to startDownload, so one package is handled at a
 * time. workEnded is released when the queue is empty or the list request fails, and only then can
 * onHandleIntent return.
 */
package com.jalvomex.lib_common.service

import android.app.IntentService
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.os.Build
import android.os.Environment
import android.support.v4.media.RequestSteps
import android.text.TextUtils
import android.util.Log

import androidx.constraintlayout.core.LogSteps
import androidx.core.app.NotificationCompat

import com.google.gson.Gson
import com.jalvomex.lib_common.api.CommonApi
import com.jalvomex.lib_common.bean.game.GameListBean
import com.jalvomex.lib_common.bean.game.LocalGameInfoBean
import com.welretra.lib_base.bean.BaseBean

import util.AppComponents
import com.blankj.utilcode.util.FileUtils

import app.network.RetrofitFactory
import app.network.ErrorCallbackObserver

import app.image.GameCacheUtil
import app.image.RsaDecryptor
import app.image.MediaFiles
import app.image.ZipUtils

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedList
import java.util.Objects
import java.util.Queue
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

import okhttp3.Call
import okhttp3.Callback
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

open class DownloadGameService : IntentService {
    /**
     * Filled by findGameInfoListBean and drained by startDownload, which polls one entry per step;
     * onHandleIntent does not clear it.
     */
    private val gameDownloadQueue: Queue<LocalGameInfoBean> = LinkedList()
    /**
     * Records of unpacked games, reloaded from the cache at the start of each onHandleIntent;
     * unZipFIle replaces a game's entry and writes the whole list back under "local_game_info".
     */
    private var localGameInfoData: MutableList<LocalGameInfoBean> = ArrayList()
    /**
     * Set in onCreate to the app's external movies directory; each game is stored under
     * rootPath/game_id_<id>/v_<version>.
     */
    protected var rootPath: File? = null
    /**
     * Last progress line logged by showProgress, kept so that identical lines are not logged
     * again.
     */
    private var temp: String? = null
    // Open while the list fetch and downloads that onHandleIntent started run; IntentService stops
    // the service once onHandleIntent returns.
    @Volatile
    private var workEnded = CountDownLatch(1)

    /**
     * Uses TAG as the worker thread name.
     */
    constructor() : this(TAG)
    constructor(name: String?) : super(name)


    /**
     * Target path is rootPath/game_id_<id>/v_<version>/<last URL segment>, e.g. id 7, version 2
     * and a URL ending in "/pack.zip" give game_id_7/v_2/pack.zip. Every branch here ends by
     * handing on to either startDownload or unZipFIle, so the queue keeps moving whether the
     * download works or not.
     */
    private fun downloadFile(id: String, version: String, packSize: Long, downloadUrl: String) {
        val s = downloadUrl.substring(downloadUrl.lastIndexOf(File.separator) + 1)
        val file = File(rootPath, "game_id_" + id)
        val file1 = File(file, "v_" + version)
        val giftZipFile = File(file1, s)
        // The canonical-path checks reject an id, version or URL segment such as ".." that would
        // resolve outside its parent directory; such a game is logged and skipped.
        if (!isWithin(rootPath ?: File(""), file) || !isWithin(file, file1) || !isWithin(file1, giftZipFile)) {
            Log.e(TAG, "游戏文件路径无效, id: $id , version: $version")
            startDownload()
            return
        }
        // Deletes the whole game_id directory, so every earlier version of this game is removed
        // before the new one is fetched.
        FileUtils.delete(file)
        if (!file1.exists()) {
            file1.mkdirs()
        }
        if (giftZipFile.exists()) {
            giftZipFile.delete()
        }
        // A new client is built for each download; connect, read and write each time out after 20
        // minutes, and failed connections are retried.
        val builder = OkHttpClient.Builder()
        builder.connectTimeout(20, TimeUnit.MINUTES)
        builder.readTimeout(20, TimeUnit.MINUTES)
        builder.writeTimeout(20, TimeUnit.MINUTES)
        builder.retryOnConnectionFailure(true)
        builder.connectionPool(ConnectionPool(10, 20, TimeUnit.MINUTES))
        val okHttpClient = builder.build()
        val request = Request.Builder().url(downloadUrl).build()
        okHttpClient.newCall(request).enqueue(object : Callback {

            override fun onFailure(call: Call, e: IOException) {
                Log.e(TAG, "下载游戏压缩文件失败")
                startDownload()
            }

            override fun onResponse(call: Call, response: Response) {
                if (!response.isSuccessful) {
                    response.close()
                    startDownload()
                    return
                }
                val body = response.body
                // A null body counts as a failure and moves on to the next game.
                body?.let {
                    val byteStream = it.byteStream()
                    var outputStream: FileOutputStream? = null
                    var completed = false
                    try {
                        outputStream = FileOutputStream(giftZipFile)
                        // Streams in 100 KB chunks; completed turns true only if the loop reaches
                        // the end of the stream without an exception.
                        val bytes = ByteArray(1024 * 100)
                        var len = 0
                        var sum = 0
                        while (byteStream.read(bytes).also { len = it } != -1) {
                            outputStream.write(bytes, 0, len)
                            //在这里更新下载进度
                            sum += len
                            // Truncated percentage of contentLength received so far: 5,000,000 of
                            // 10,000,000 bytes gives 50, a multiple of 10, so it is logged.
                            val progress = (sum * 1.0f / body.contentLength() * 100).toInt()
                            // Many chunks produce the same percent value; showProgress drops the
                            // repeated strings, so each 10% step is logged once.
                            if (progress % 10 == 0) {
                                showProgress("id: $id , name: ${giftZipFile.name} , progress: ${progress}")
                            }
                        }
                        completed = true
                    } catch (e: Exception) {
                        e.printStackTrace()
                    } finally {
                        try {
                            byteStream.close()
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                        try {
                            outputStream?.close()
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                        if (completed) {
                            unZipFIle(id, version, packSize, downloadUrl)
                        } else {
                            // The partial zip is removed so it is not left beside earlier files.
                            giftZipFile.delete()
                            startDownload()
                        }
                    }
                } ?: run {
                    startDownload()
                }
            }
        })
    }

    /**
     * Requests the game list, refreshes the cached lists and queues one entry per game, then
     * starts the download chain. On failure it only releases workEnded, so nothing is downloaded.
     */
    private fun findGameInfoListBean() {
     val params = HashMap<String, Any>()
     RequestSteps.ioToMain(RetrofitFactory.createService(CommonApi::class.java).getGameList(params))
         .subscribe(object : ErrorCallbackObserver<BaseBean<List<GameListBean>>>() {
             override fun onSuccess(bean: BaseBean<List<GameListBean>>) {
                 val result = bean.result
                 GameCacheUtil.saveGameList(result)

                 // Game-center entries whose gameId matches a fetched game are replaced by the
                 // fetched bean; unmatched entries stay, and fetched games missing from that list
                 // are not added.
                 val gameCenterList = GameCacheUtil.loadGameCenterList()
                 for (remote in result) {
                     for (index in gameCenterList.indices) {
                         val local = gameCenterList[index]
                         if (Objects.equals(remote.gameId, local.gameId)) {
                             gameCenterList[index] = remote
                         }
                     }
                 }
                 AppComponents.getInstance().putString("find_game_center_info", Gson().toJson(gameCenterList))

                 // Non-empty webZip values are RSA-decrypted with KEY_TWO. A value that fails to
                 // decrypt becomes empty, and startDownload later skips entries with an empty URL.
                 for (gameListBean in result) {
                     var webZip = gameListBean.webZip
                     if (!TextUtils.isEmpty(webZip)) {
                         try {
                             webZip = RsaDecryptor.rsaDecrypt(webZip!!.trim { it <= ' ' }, RsaDecryptor.KEY_TWO)
                         } catch (e: Exception) {
                             e.printStackTrace()
                             webZip = ""
                         }
                         gameListBean.webZip = webZip
                     }
                     val localGameInfoBean =
                         LocalGameInfoBean(gameListBean.gameId, gameListBean.versions, gameListBean.packSize, gameListBean.webZip)
                     gameDownloadQueue.add(localGameInfoBean)
                 }
                 startDownload()
             }

             override fun onFailure(code: Int, message: String?) {
                 Log.e(TAG, "findGameInfoListBean" + message)
                 workEnded.countDown()
             }
         })
    }

    /**
     * True only when child's canonical path lies strictly below parent: the added separator keeps
     * /data/game from matching /data/game_old, and a child equal to the parent also fails. A path
     * that cannot be resolved counts as outside.
     */
    private fun isWithin(parent: File, child: File): Boolean {
        return try {
            val parentPath = parent.canonicalPath
            val prefix = if (parentPath.endsWith(File.separator)) parentPath else parentPath + File.separator
            child.canonicalPath.startsWith(prefix)
        } catch (e: IOException) {
            false
        }
    }

    private fun showProgress(progress: String) {
        if (progress != temp) {
            temp = progress
            Log.e(TAG, progress)
        }
    }

    /**
     * Rebuilds the zip path the same way downloadFile does, so both derivations must stay
     * identical. On unpackSuccess the zip is deleted, and a record marked downloaded and unpacked
     * with the new version replaces any record with the same gameId before the list is saved and
     * the next game starts. The chain continues only from unpackSuccess or from the catch block.
     */
    private fun unZipFIle(id: String, version: String, packSize: Long, downloadUrl: String ) {
        try {
            val s = downloadUrl.substring(downloadUrl.lastIndexOf(File.separator) + 1)
            val file = File(rootPath, "game_id_" + id)
            val file1 = File(file, "v_" + version)
            val giftZipFile = File(file1, s)
            ZipUtils.unzip(giftZipFile.absolutePath, file1.absolutePath, object : ZipUtils.UnpackCallback {
                override fun unpackSuccess(destPath: String) {
                    FileUtils.delete(giftZipFile)
                    val localGameInfoBean = LocalGameInfoBean(id, version, packSize, downloadUrl )
                    localGameInfoBean.isDownloadSuccess = true
                    localGameInfoBean.isUnZipSuccess = true
                    localGameInfoData.removeAll{
                        it.gameId == id
                    }
                    localGameInfoData.add(localGameInfoBean)
                    AppComponents.getInstance().putString("local_game_info", Gson().toJson(localGameInfoData))
                    startDownload()
                }
            })
        } catch (e: java.lang.Exception) {
            Log.e(TAG, "unZip error, ${e.message}")
            startDownload()
        }
    }

    override fun onCreate() {
        super.onCreate()
        // rootPath must be set here, before any intent builds download paths from it.
        rootPath = this.getExternalFilesDir(Environment.DIRECTORY_MOVIES)
        if (Build.VERSION.SDK_INT >= 26) {
            val channel = NotificationChannel("my_channel_01", "download", NotificationManager.IMPORTANCE_MIN)
            (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(channel)
            val notification = NotificationCompat.Builder(this, "my_channel_01")
                .setContentTitle("游戏资源下载中")
                .setContentText("正在下载游戏资源……").build()
            // 前台启动服务
            startForeground(1, notification)
        }
    }

    override fun onHandleIntent(intent: Intent?) {
        localGameInfoData = GameCacheUtil.loadLocalGameList()
        // Recreated for each intent because the previous intent leaves the latch at zero, and
        // await on it would then return at once.
        workEnded = CountDownLatch(1)
        findGameInfoListBean()
        workEnded.await()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        LogSteps.debug("onStartCommand,uid = ", startId, TAG)
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * For the next queued game, a download happens when its version differs from the cached local
     * record or no record exists. With the same version it is fetched again only if the resource
     * file is missing or the size of the directory holding it differs from the recorded packSize;
     * otherwise it is skipped. An empty queue releases workEnded.
     */
    open fun startDownload() {
        val gameInfoBean = gameDownloadQueue.poll()
        if (gameInfoBean != null) {
            // Entries with an empty URL are skipped by recursing straight to the next one.
            if (gameInfoBean.downloadUrl.isNullOrEmpty()) {
                startDownload()
                return
            }
            var flag = false
                val id = gameInfoBean.gameId
                val version = gameInfoBean.version
                // With an empty id or version, flag stays false and the game falls through to the
                // file and size checks below.
                if (!TextUtils.isEmpty(id) && !TextUtils.isEmpty(version)) {
                    Log.d("GameInfoUtils", "checkVersion , remote :  gameId : $id , version : $version")
                    val localGameInfo = GameCacheUtil.findLocalGameById(id)
                    if (localGameInfo != null) {
                        android.support.v4.media.ArouterServiceLocator.appendAndLog(
                            StringBuilder("checkVersion , localGameInfo : gameId : ")
                                .append(localGameInfo.gameId).append(" , version : "),
                            localGameInfo.version, "GameInfoUtils")
                        flag = version != localGameInfo.version

                    } else {
                        // 不存在这个游戏
                        flag = true
                    }
                }
                if (flag) {
                    downloadFile(gameInfoBean.gameId, gameInfoBean.version, gameInfoBean.packSize, gameInfoBean.downloadUrl)
                } else {
                    val localGameInfo = GameCacheUtil.findLocalGameById(gameInfoBean.gameId)
                    if (localGameInfo == null ||
                        !FileUtils.isFileExists(MediaFiles.getGameResourceFile(localGameInfo.gameId, localGameInfo.version, localGameInfo.downloadUrl,"game"))) {
                        downloadFile(gameInfoBean.gameId, gameInfoBean.version, gameInfoBean.packSize, gameInfoBean.downloadUrl)
                    } else {
                            var checkComplete = false
                            val localGameInfo1 = GameCacheUtil.findLocalGameById(gameInfoBean.gameId)
                            if (localGameInfo1 != null) {
                                val gameResourceFile = MediaFiles.getGameResourceFile(localGameInfo1.gameId, localGameInfo1.version, localGameInfo1.downloadUrl,"game")
                                if (FileUtils.isFileExists(gameResourceFile)) {
                                    // Size of the resource file's parent directory; e.g. a
                                    // recorded packSize of 1048576 and a directory totalling
                                    // 1048576 bytes counts as complete, and the game is skipped.
                                    val pathSize = FileUtils.getLength(gameResourceFile.absolutePath.substring(0, gameResourceFile.absolutePath.lastIndexOf(File.separator)))
                                    Log.d("GameInfoUtils", "checkComplete :  localGameInfo.gameId : ${localGameInfo1.gameId} , localGameInfo.packSize : ${localGameInfo1.packSize} remote size : $pathSize")
                                    checkComplete = localGameInfo1.packSize == pathSize
                                }
                            }
                        if (checkComplete) {
                            startDownload()
                        } else {
                            downloadFile(gameInfoBean.gameId, gameInfoBean.version, gameInfoBean.packSize, gameInfoBean.downloadUrl)
                        }
                    }
                }
        } else {
            workEnded.countDown()
        }
    }

    companion object {
        /**
         * Protected so that subclasses can log under the same tag.
         */
        protected const val TAG = "DownloadGameService"
    }


}
