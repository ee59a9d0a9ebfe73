package com.jalvomex.module_game;

import android.text.TextUtils;

import com.jalvomex.lib_common.bean.room.MicEffectBean;
import com.jalvomex.lib_common.bean.room.MicPointCacheBean;
import com.jalvomex.module_game.databinding.GameFragmentGameRoomBinding;
import com.jalvomex.module_game.view.GameHeadListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Every seat is cleared at the start of a run. A volume above 20 marks the seat with that user id
 * as speaking. A volume of 20 or less clears only that user's seat. Seats with an empty userId are
 * skipped.
 */
public final class MicWaveRunnable
implements Runnable {
    public final GameRoomFragment fragment;
    /**
     * Elements must be MicEffectBean, or the loop throws ClassCastException.
     */
    public final List micEffects;

    public MicWaveRunnable(GameRoomFragment gameRoomFragment, ArrayList list) {
        this.fragment = gameRoomFragment;
        this.micEffects = list;
    }

    @Override
    public final void run() {
        GameHeadListView gameHeadListView = ((GameFragmentGameRoomBinding)this.fragment.mBinding).headListView;
        for (MicPointCacheBean micPointCacheBean : (List<MicPointCacheBean>) gameHeadListView.adapter.getData()) {
            if (TextUtils.isEmpty(micPointCacheBean.userId)) continue;
            micPointCacheBean.playWaveEffect = false;
        }
        // Each effect touches only its own user's seat, so simultaneous speakers are all shown.
        for (MicEffectBean micEffectBean : (List<MicEffectBean>) this.micEffects) {
            if (micEffectBean.volume > 20) {
                for (MicPointCacheBean micPointCacheBean : (List<MicPointCacheBean>) gameHeadListView.adapter.getData()) {
                    if (TextUtils.isEmpty(micPointCacheBean.userId)) continue;
                    // The effect's userId is turned into a string to compare with the seat's
                    // string id.
                    if (String.valueOf(micEffectBean.userId).equals(micPointCacheBean.userId)) micPointCacheBean.playWaveEffect = true;
                }
            } else {
                for (MicPointCacheBean micPointCacheBean : (List<MicPointCacheBean>) gameHeadListView.adapter.getData()) {
                    if (TextUtils.isEmpty(micPointCacheBean.userId)) continue;
                    if (String.valueOf(micEffectBean.userId).equals(micPointCacheBean.userId)) micPointCacheBean.playWaveEffect = false;
                }
            }
            // Refreshed once per effect, not once per run.
            gameHeadListView.adapter.notifyDataSetChanged();
        }
    }
}
