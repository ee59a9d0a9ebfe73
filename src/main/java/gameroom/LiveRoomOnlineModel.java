/*
 * Pages through the online user list of a live room. load sends roomId plus the inherited
 * pageNumber and pageSize to GameApi.getLiveRoomOnlineList, with this model as the
 * RequestObserver's target, so the reply comes back to onSuccess or onFailure here. Success hands
 * the result's content list to notifyResultToListener; failure shows the server message as a
 * toast.
 */
package gameroom;

import android.annotation.SuppressLint;

import app.api.ApiClient;

import observer.RequestObserver;

import com.jalvomex.module_game.api.GameApi;
import com.jalvomex.module_game.bean.LiveRoomOnlineListBean;
import com.welretra.lib_base.bean.BaseBean;
import com.welretra.lib_base.mvvm.model.BaseMvvmModel;
import com.welretra.lib_base.utils.ToastUtils;

import io.reactivex.rxjava3.core.Observable;

import network.RequestTransformer;

import java.util.HashMap;

public final class LiveRoomOnlineModel extends BaseMvvmModel {
    public final String roomId;

    public LiveRoomOnlineModel(String roomId) {
        super(true, 0);
        this.roomId = roomId;
    }

    @SuppressLint("CheckResult")
    @Override
    public final void load() {
        HashMap<String, Object> importantVariable = new HashMap<>();
        importantVariable.put("roomId", roomId);
        // The paging values are read at call time, so the wanted page must be set in the base
        // class before load runs.
        importantVariable.put("pageNumber", pageNumber);
        importantVariable.put("pageSize", pageSize);
        Observable<BaseBean<LiveRoomOnlineListBean>> liveRoomOnline = ApiClient.createService(GameApi.class).getLiveRoomOnlineList(importantVariable);
        ApiClient apiClient = ApiClient.getInstance();
        RequestObserver requestObserver = new RequestObserver<>(this);
        liveRoomOnline.compose(new RequestTransformer(apiClient, requestObserver));
    }

    @Override
    public final void onFailure(int code, String errorMsg) {
        ToastUtils.showShort(errorMsg);
    }

    @Override
    public final void onSuccess(Object responseDownGameDetails, boolean sourceError) {
        BaseBean<LiveRoomOnlineListBean> bean = (BaseBean<LiveRoomOnlineListBean>) responseDownGameDetails;
        // getResult() must be non-null here, or reading content throws.
        notifyResultToListener(bean.getResult().content, sourceError);
    }
}
