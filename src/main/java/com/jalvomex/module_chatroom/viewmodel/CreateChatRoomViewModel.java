/*
 * Sends a create-room request and publishes either the created room or the failure. The outcome is
 * also reported as a "room_open" analytics event, tagged with where the room was opened from. That
 * source is read from AnalyticsHelper's shared extras and removed once used, so a later request
 * without a new source reports "homepage". The two static accessors return the same inherited
 * mFailedMessage that create failures post to.
 */
package com.jalvomex.module_chatroom.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.network.ErrorCallbackObserver;
import app.network.RetrofitFactory;

import app.image.AnalyticsHelper;

import com.jalvomex.lib_common.bean.room.CreateChatRoomBean;
import com.jalvomex.lib_common.bean.room.ExistRoomBean;
import com.jalvomex.lib_common.bean.room.RecommendRoomCoverBean;
import com.jalvomex.module_chatroom.api.ChatRoomApi;
import com.welretra.lib_base.bean.BaseBean;
import com.welretra.lib_base.mvvm.viewmodel.SimpleViewModel;

import com.welretra.lib_base.bean.CommonResult;
import com.welretra.lib_base.mvvm.livedata.UnPeekLiveData;

import java.util.HashMap;
import java.util.List;

public class CreateChatRoomViewModel extends SimpleViewModel {

    public final MutableLiveData<List<RecommendRoomCoverBean>> recommendRoomsLiveData = new MutableLiveData<>();

    public final MutableLiveData<CreateChatRoomBean> createRoomLiveData = new MutableLiveData<>();

    public final MutableLiveData<ExistRoomBean> existRoomLiveData = new MutableLiveData<>();



    /**
     * Sends roomName and coverId as request parameters. The result goes to createRoomLiveData on
     * success and to mFailedMessage on failure.
     */
    public final void createChatRoom2(String roomName, String roomCoverId) {
        final HashMap<String, Object> param = new HashMap<>();
        param.put("roomName", roomName);
        param.put("coverId", roomCoverId);

        HashMap<String, Object> extraProps = AnalyticsHelper.getInstance().extraProps;
        // The source is consumed: it is read and removed from the shared extras, so it applies to
        // this request only; when absent, "homepage" is reported.
        String source = (String) extraProps.get("room_open:source");
        if (source == null) {
            source = "homepage";
        } else {
            extraProps.remove("room_open:source");
        }

        String finalSource = source;
        // The callback carries the source so the success report can read it. A failure in that
        // report is swallowed, so the room is still posted.
        android.support.v4.media.RequestSteps.ioToMain(RetrofitFactory.createService(ChatRoomApi.class).createChatRoom(param)).subscribe(new CreateRoomCallback(finalSource) {
            @Override
            public void onSuccess(Object o) {

                CreateChatRoomBean roomInfoBean = (CreateChatRoomBean) ((BaseBean) o).getResult();
                try {
                    AnalyticsHelper.trackEventWithProperties("room_open", new CreateRoomReportParams(this, roomInfoBean));
                } catch (Exception ignored) {

                }

                createRoomLiveData.postValue(roomInfoBean);

            }

            @Override
            public void onFailure(int code, String message) {

                androidx.constraintlayout.core.state.FailureLog.error("onFailure code = ", code, ", message = ", message,
                        "CreateChatRoomViewModel");

                mFailedMessage.postResult(code, message);


                // Failure report, with is_success "0" and the same source.
                AnalyticsHelper.trackEventWithProperties("room_open", new HashMap<String, Object>() {{
                    put("is_success", "0");
                    put("source", finalSource);
                }});

            }
        });
    }

    /**
     * The answer to a create request; source is where the room was opened from (analytics).
     */
    public abstract static class CreateRoomCallback extends ErrorCallbackObserver {
        public final String source;

        public CreateRoomCallback(String source) {
            this.source = source;
        }
    }

    /**
     * Returns the same mFailedMessage as getRecommendFailedMessage, so both observe one stream.
     */
    public static UnPeekLiveData<CommonResult> getExistFailedMessage(CreateChatRoomViewModel viewModel) {
        return viewModel.mFailedMessage;
    }

    public static UnPeekLiveData<CommonResult> getRecommendFailedMessage(CreateChatRoomViewModel viewModel) {
        return viewModel.mFailedMessage;
    }
}
