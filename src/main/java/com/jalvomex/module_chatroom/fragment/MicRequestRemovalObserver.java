/*
 * Keeps the pending mic-request list in step with mic points: when a point changes, the first
 * request in the adapter whose mikeId equals the point's is removed. Null updates and points with
 * no matching request leave the list alone, and any later request with the same mikeId stays.
 */
package com.jalvomex.module_chatroom.fragment;

import androidx.lifecycle.Observer;

import com.jalvomex.lib_common.bean.room.MicPointCacheBean;
import com.jalvomex.module_chatroom.bean.MicRequestBean;

import java.util.List;

public final class MicRequestRemovalObserver implements Observer<MicPointCacheBean> {
    public MicRequestRemovalObserver(LianmaiWaitingFragment fragment) {
        this.fragment = fragment;
    }

    public final LianmaiWaitingFragment fragment;
    @Override
    public void onChanged(MicPointCacheBean data) {
        if (data != null) {
            List<MicRequestBean> micRequestBeans = fragment.adapter.getData();
            MicRequestBean micRequestBean = null;
            for (MicRequestBean requestBean : micRequestBeans) {
                if (data.mikeId.equals(requestBean.mikeId)) {
                    micRequestBean = requestBean;
                    break;
                }
            }
            if (micRequestBean != null) {
                fragment.adapter.remove(micRequestBean);
            }
        }
    }
}
