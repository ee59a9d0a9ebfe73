/*
 * Prepares a song for playback on a single player. It tells the base class that preparation has
 * begun, downloads the song through ResourceManager, and on the Android main thread hands the
 * downloaded bean back to BaseMusicPlayer. The isItMe flag passed to prepare decides whether the
 * song is opened directly or played through the listener path. The other player and engine
 * callbacks have empty bodies here.
 */
package com.jalvomex.module_chatroom.ktv.ktvUtil;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.jalvomex.module_chatroom.ktv.bean.KtvSongListBean;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.Scheduler;

import io.reactivex.rxjava3.disposables.Disposable;

import io.agora.mediaplayer.Constants;
import io.agora.mediaplayer.IMediaPlayer;
import io.agora.mediaplayer.data.PlayerUpdatedInfo;
import io.agora.mediaplayer.data.SrcInfo;

public class SingleMusicPlayer extends BaseMusicPlayer {

    private final static String TAG = SingleMusicPlayer.class.getSimpleName();

    public SingleMusicPlayer(Context context, int role, IMediaPlayer mediaPlayer) {
        super(context, role, mediaPlayer);
    }

    @Override
    public void prepare(@NonNull KtvSongListBean ktvSongListBean, boolean isItMe) {
        // onPrepareResource runs before the download is requested, so the base class is notified
        // ahead of any success or error callback.
        onPrepareResource();
        Log.d(TAG, "ktvSongListBean = " + ktvSongListBean.toString());

        Single<KtvSongListBean> downloadSingle = ResourceManager.Instance(mContext).download(ktvSongListBean, false);
        // With the main-thread scheduler, both onSuccess and onError run on the Android UI thread.
        Scheduler scheduler = AndroidSchedulers.mainThread();
        // deliver the downloaded song on the given scheduler
        downloadSingle.observeOn(scheduler).subscribe(new SingleObserver<KtvSongListBean>() {

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A failed download is only logged; onResourceReady, open and the listener
                        // calls are not reached.
                        Log.e(TAG, "download failed for " + ktvSongListBean.toString(), e);
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onSuccess(@NonNull KtvSongListBean ktvSongListBean) {
                        // onResourceReady runs first in both branches, so the base class has the
                        // downloaded bean before open or playByListener uses it.
                        onResourceReady(ktvSongListBean);
                        // When isItMe is true, open is called; otherwise onMusicPlaingByListener
                        // runs before playByListener with the same bean.
                        if (isItMe){
                            open(ktvSongListBean);
                        }else{
                            onMusicPlaingByListener();
                            playByListener(ktvSongListBean);
                        }
                    }
                });
    }

    @Override
    public void onAudioVolumeIndication(int totalVolume) {

    }

    @Override
    public void switchRole(int role) {

    }

    @Override
    public void onAgoraCDNTokenWillExpire() {

    }

    @Override
    public void onPlayerSrcInfoChanged(SrcInfo from, SrcInfo to) {

    }

    @Override
    public void onPlayerInfoUpdated(PlayerUpdatedInfo info) {

    }

    @Override
    public void onPlayerEvent(Constants.MediaPlayerEvent event, long elapsedTime, String message) {

    }

    @Override
    public void onPreloadEvent(String src, Constants.MediaPlayerPreloadEvent event) {

    }
}
