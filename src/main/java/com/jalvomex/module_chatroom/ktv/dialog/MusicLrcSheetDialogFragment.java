/*
 * Shows a chosen song's title and singer, downloads its resources through ResourceManager and
 * displays the parsed lyrics, then lets the user order the song for the current KTV room. Callers
 * get the shared instance, pass the song with setKtvSongListBean and a SongMusicListener, then
 * show it; initView reads the song and gets the room from KtvFragment. Confirming posts the order
 * to the server and dismisses at once. The listener later learns whether the order succeeded:
 * success also calls KtvManager.songMusic and logs an event, and failure shows a toast.
 */
package com.jalvomex.module_chatroom.ktv.dialog;

import android.support.v4.media.ApiClientSteps;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import observer.RequestObserver;

import com.jalvomex.module_chatroom.R;
import com.jalvomex.module_chatroom.databinding.LayoutMusiclrcDialogBinding;
import com.jalvomex.module_chatroom.ktv.api.ktvApi;
import com.jalvomex.module_chatroom.ktv.bean.KtvRoomBean;
import com.jalvomex.module_chatroom.ktv.bean.KtvSongListBean;
import com.jalvomex.module_chatroom.ktv.ktvUtil.KtvManager;
import com.jalvomex.module_chatroom.ktv.ktvUtil.ResourceManager;
import com.jalvomex.module_chatroom.ktv.ui.KtvFragment;
import com.welretra.lib_base.bean.BaseBean;
import com.welretra.lib_base.mvvm.dialog.BaseDataBindingDialogFragment;
import com.welretra.lib_base.mvvm.model.MvvmDataObserver;
import com.welretra.lib_base.utils.JsonUtils;
import com.welretra.lib_base.utils.ToastUtils;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.Scheduler;

import io.reactivex.rxjava3.disposables.Disposable;

import io.agora.lrcview.LrcLoadUtils;
import io.agora.lrcview.bean.LrcData;

import java.util.HashMap;

import app.api.ApiClient;
import app.image.AnalyticsHelper;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

/**
 * Describe:KTV歌词加载界面
 */
public class MusicLrcSheetDialogFragment extends BaseDataBindingDialogFragment<LayoutMusiclrcDialogBinding> implements View.OnClickListener {

    private static final String TAG = "MusicLrcSheetDialog";

    /**
     * Holds the lazily created shared instance; closeDialog never clears it, so reopening reuses
     * the same fragment with its last song and listener.
     */
    public static MusicLrcSheetDialogFragment musicLrcSheetDialogFragment;

    public KtvSongListBean ktvSongListBean;

    private KtvRoomBean ktvRoomBean;

    private SongMusicListener songMusicListener;

    /**
     * Creates the instance on the first call under the class lock and returns that same one
     * afterwards.
     */
    public static MusicLrcSheetDialogFragment getMusicLrcSheetDialogFragment() {
        if (musicLrcSheetDialogFragment == null) {
            synchronized (MusicLrcSheetDialogFragment.class) {
                if (musicLrcSheetDialogFragment == null) {
                    musicLrcSheetDialogFragment = new MusicLrcSheetDialogFragment();
                }
            }
        }
        return musicLrcSheetDialogFragment;
    }

    /**
     * Acts on the shared instance and dismisses it only while its dialog is showing, so calling it
     * when the dialog is closed or was never shown does nothing.
     */
    public void closeDialog() {
        if (musicLrcSheetDialogFragment != null) {
            if (musicLrcSheetDialogFragment.getDialog() != null && musicLrcSheetDialogFragment.getDialog().isShowing()) {
                musicLrcSheetDialogFragment.dismiss();
            }
        }
    }
    @Override
    public int getLayoutId() {
        return R.layout.layout_musiclrc_dialog;
    }

    @Override
    public void initView() {
        mBinding.confirmText.setOnClickListener(this);
        mBinding.closeImage.setOnClickListener(this);
        // The room is fetched from KtvFragment each time the view is built; onClick later sends
        // its id with the order.
        ktvRoomBean = KtvFragment.getKtvFragment().getCreateKtvRoomBean();
        // Without a song, the title, singer and lyrics stay empty and no download starts.
        if (ktvSongListBean != null) {
            mBinding.titleText.setText(ktvSongListBean.name);
            mBinding.nameText.setText(ktvSongListBean.singer);
            Log.e(TAG, "ktvSongListBean = " + JsonUtils.gsonString(ktvSongListBean));
            Single<KtvSongListBean> download = ResourceManager.Instance(getContext()).download(ktvSongListBean, false);
            // Results arrive on the main thread because onSuccess updates lrcView.
            Scheduler scheduler = AndroidSchedulers.mainThread();
            // 在主线程接收下载结果
            download.observeOn(scheduler).subscribe(new SingleObserver<KtvSongListBean>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {

                        }

                        @Override
                        public void onSuccess(@NonNull KtvSongListBean ktvSongListBean) {
                            // Parses the lyric file from this fragment's song field, not the
                            // emitted item, so download must have set getFileLrc on that same
                            // object.
                            LrcData bean = LrcLoadUtils.parse(MusicLrcSheetDialogFragment.this.ktvSongListBean.getFileLrc());
                            mBinding.lrcView.setLrcData(bean);
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            // A failed download is only logged; the lyric view stays empty and the
                            // confirm button still works.
                            Log.e(TAG, "download ktvSongListBean onError: " + e.getMessage());
                        }
                    });
        }
    }
    @Override
    public String getFragmentTag() {
        return "MusicLrcSheetDialogFragment";
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.confirmText) {
            // The order request is sent before dismiss; its callbacks still run afterwards and
            // call songMusicListener, which must have been set.
            createKtvRoomSong(ktvSongListBean, ktvRoomBean.id);
            dismiss();
        }
        if (v == mBinding.closeImage) {
            dismiss();
        }
    }

    /**
     * 服务器点歌接口
     */
    public void createKtvRoomSong(KtvSongListBean ktvSongList, String id) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("ktvSongId", ktvSongList.id);
        params.put("ktvRoomId", id);

        Observable<BaseBean<String>> call = ApiClient.createService(ktvApi.class)
                .ktvCreateKtvRoomSong(params);
        ApiClient apiClient = ApiClient.getInstance();
        ApiClientSteps.throughTransformer(apiClient, apiClient, new RequestObserver<BaseBean<String>>(new MvvmDataObserver<BaseBean<String>>() {
                    @Override
                    public void onSuccess(BaseBean<String> listBaseBean, boolean isEmpty) {
                        // The listener is told first, then KtvManager.songMusic gets the ordered
                        // song and the order is logged under its song id.
                        songMusicListener.onClickMusic(true);
                        KtvManager.Instance().songMusic(ktvSongList);
                        //统计
                        HashMap<String, Object> map = new HashMap();
                        map.put("SongId", ktvSongList.id);
                        AnalyticsHelper.trackEventWithProperties("ktv_order_success", map);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // The listener hears false, then the server's message is shown as a long
                        // toast.
                        songMusicListener.onClickMusic(false);
                        ToastUtils.showCustomView(msg, Toast.LENGTH_LONG);
                    }
                }), call);
    }

    /**
     * Returns this so calls can chain, for example
     * getMusicLrcSheetDialogFragment().setKtvSongListBean(song); initView reads the field, so set
     * it before the dialog is shown.
     */
    public MusicLrcSheetDialogFragment setKtvSongListBean(KtvSongListBean ktvSongList) {
        this.ktvSongListBean = ktvSongList;
        return this;
    }

    public void setSongMusicListener(SongMusicListener songMusicListener) {
        this.songMusicListener = songMusicListener;
    }

    /**
     * Receives true when the server accepts the order and false when it refuses it.
     */
    public interface SongMusicListener {
        void onClickMusic(boolean isSuccess);
    }

}
