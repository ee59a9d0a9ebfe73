/*
 * Receives the recommended room cover list for ChangeRoomCoverFragment. On success it marks the
 * first cover as checked, applies it to the fragment through applyCoverData, then gives the whole
 * list to the fragment's adapter. The CreateChatRoomState only carries the list between these
 * steps. Failures are ignored, so the adapter keeps its current contents.
 */
package com.jalvomex.module_chatroom.fragment;

import com.jalvomex.lib_common.bean.room.RecommendRoomCoverBean;
import com.jalvomex.module_chatroom.viewmodel.CreateChatRoomState;
import com.welretra.lib_base.bean.BaseBean;
import com.welretra.lib_base.mvvm.model.MvvmDataObserver;

import java.util.List;

public final class RecommendCoverObserver implements MvvmDataObserver {
    final ChangeRoomCoverFragment fragment;

    public RecommendCoverObserver(ChangeRoomCoverFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object result, boolean status) {
        BaseBean<List<RecommendRoomCoverBean>> baseBean = (BaseBean<List<RecommendRoomCoverBean>>) result;
        CreateChatRoomState state = new CreateChatRoomState();
        // For a null or empty result, nothing is preselected or applied, and the adapter still
        // receives that null or empty list.
        if (baseBean.getResult() != null && baseBean.getResult().size() > 0) {
            baseBean.getResult().get(0).isChecked = true;
            ChangeRoomCoverFragment.applyCoverData(fragment, baseBean.getResult().get(0));
        }
        state.recommendRoomCoverBeans = baseBean.getResult();
        fragment.adapter.setList(state.recommendRoomCoverBeans);
    }

    @Override
    public void onFailure(int code, String msg) {

    }
}
