/*
 * Asks the user to confirm singing a queued song, with a give-up button whose label shows a
 * countdown. Confirming sends the song with status 3 to the server. On success it starts playback
 * through KtvManager, broadcasts the result as an RTM channel message and logs an analytics event.
 * Cancelling, or any dismiss while isGiveUp is true, reports the song with code 7 through
 * KtvManager.updateKtvRoomSong. The song is kept in a static field set by newInstance, so it must
 * be set before initView or onClick runs, and every instance shares it.
 */
package com.jalvomex.module_chatroom.ktv.dialog;

import android.annotation.SuppressLint;
import android.support.v4.media.ApiClientSteps;
import android.view.View;

import observer.RequestObserver;

import com.jalvomex.lib_common.bean.rtm.MessageBean;
import com.jalvomex.lib_common.databinding.LayoutConfirmsingingDialogBinding;
import com.jalvomex.module_chatroom.R;
import com.jalvomex.module_chatroom.bean.MessageKTVBean;
import com.jalvomex.module_chatroom.ktv.api.ktvApi;
import com.jalvomex.module_chatroom.ktv.bean.KtvRoomSongInfoBean;
import com.jalvomex.module_chatroom.ktv.ktvUtil.KtvManager;
import com.jalvomex.module_chatroom.ktv.ui.KtvFragment;
import com.welretra.lib_base.bean.BaseBean;
import com.welretra.lib_base.mvvm.dialog.BaseDataBindingDialogFragment;
import com.welretra.lib_base.mvvm.model.MvvmDataObserver;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;

import app.api.ApiClient;
import app.image.AnalyticsHelper;
import json.JsonConverter;
import rtm.RtmChannelManager;

public class ConfirmSingingDialog extends BaseDataBindingDialogFragment<LayoutConfirmsingingDialogBinding> implements View.OnClickListener {


    /**
     * Static, so the latest newInstance call decides which song every instance confirms or gives
     * up.
     */
    public static KtvRoomSongInfoBean mKtvRoomSongInfoBean;
    /**
     * Defaults to true, so closing the dialog by any path other than confirm counts as giving up.
     */
    public boolean isGiveUp = true;

    public static ConfirmSingingDialog newInstance(KtvRoomSongInfoBean ktvRoomSongInfoBean) {
        ConfirmSingingDialog confirmSingingDialog = new ConfirmSingingDialog();
        mKtvRoomSongInfoBean = ktvRoomSongInfoBean;

        return confirmSingingDialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_confirmsinging_dialog;
    }

    @Override
    public void initView() {
        // The label starts at 6 seconds; setTime later replaces the number.
        mBinding.cancel.setText(String.format(getString(R.string.ktv_giveup), String.valueOf(6)));

        if (getDialog() != null) {
            // Outside taps leave the dialog open, so closing it needs a button or an explicit
            // dismiss.
            getDialog().setCanceledOnTouchOutside(false);
        }


        mBinding.cancel.setOnClickListener(this);
        mBinding.confirm.setOnClickListener(this);
    }

    @Override
    public String getFragmentTag() {
        return "ConfirmSingingDialog";
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.confirm) {
            // Cleared before confirmKtvRoomSong, whose first step is dismiss, so that dismiss does
            // not also report giving up.
            isGiveUp = false;
            confirmKtvRoomSong();
        } else if (v == mBinding.cancel) {
            isGiveUp = true;
            dismiss();
        }
    }

    /**
     * Takes milliseconds and shows whole seconds by integer division; for example, 5900 ms shows
     * 5.
     */
    public void setTime(long mTime) {
        mBinding.cancel.setText(String.format(getString(R.string.ktv_giveup), String.valueOf(mTime / 1000)));
    }


    /**
     * 确认演唱歌曲
     */
    @SuppressLint("CheckResult")
    public void confirmKtvRoomSong() {
        // When reached from onClick, isGiveUp is already false, so this dismiss sends no give-up
        // update.
        dismiss();
        KtvFragment.getKtvFragment().stopCountdown();
        // ktvRoomInfo must be non-null because its id is sent as ktvRoomId; status is sent as the
        // string 3.
        HashMap<String, Object> params = new HashMap<>();
        params.put("roomId", mKtvRoomSongInfoBean.roomId);
        params.put("ktvRoomSongId", mKtvRoomSongInfoBean.id);
        params.put("ktvRoomId", mKtvRoomSongInfoBean.ktvRoomInfo.id);
        params.put("status", "3");

        Observable<BaseBean<KtvRoomSongInfoBean>> call = ApiClient.createService(ktvApi.class)
                .confirmKtvRoomSong(params);
        ApiClient apiClient = ApiClient.getInstance();
        ApiClientSteps.throughTransformer(apiClient, apiClient, new RequestObserver<BaseBean<KtvRoomSongInfoBean>>(new MvvmDataObserver<BaseBean<KtvRoomSongInfoBean>>() {

                    @SuppressLint("CheckResult")
                    @Override
                    public void onSuccess(BaseBean<KtvRoomSongInfoBean> listBaseBean, boolean isEmpty) {
                        // Expects a non-null result with ktvSongInfo set, since the same object
                        // drives playback, the channel message and the analytics song id.
                        KtvRoomSongInfoBean ktvRoomSongInfoBean = listBaseBean.getResult();
                        KtvManager.Instance().startMusic(listBaseBean.getResult());

                        // The song is wrapped in MessageKTVBean and encoded to JSON into data,
                        // then the whole MessageBean is encoded again and sent to the RTM channel,
                        // so receivers decode it twice.
                        MessageBean messageBean = new MessageBean(3001);
                        MessageKTVBean messageKTVBean = new MessageKTVBean(ktvRoomSongInfoBean);
                        messageBean.data = JsonConverter.encoder.toJson(messageKTVBean);
                        String json = JsonConverter.toJson(messageBean);
                        RtmChannelManager.getInstance().sendChannelMessage(json);

                        //统计
                        HashMap<String, Object> map = new HashMap();
                        map.put("SongId", ktvRoomSongInfoBean.ktvSongInfo.id);
                        AnalyticsHelper.trackEventWithProperties("ktv_sing_success", map);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // A failed confirm is reported the same way as giving up, with code 7 and
                        // the stored song.
                        KtvManager.Instance().updateKtvRoomSong(7, mKtvRoomSongInfoBean, true);
                    }


                }), call);
    }

    /**
     * 关闭弹窗
     */
    @Override
    public void dismiss() {
        // Runs on every dismiss call, including the one in confirmKtvRoomSong, so isGiveUp decides
        // whether code 7 is sent.
        if (isGiveUp) {
            KtvManager.Instance().updateKtvRoomSong(7, mKtvRoomSongInfoBean, true);
        }
        super.dismiss();
    }


}
