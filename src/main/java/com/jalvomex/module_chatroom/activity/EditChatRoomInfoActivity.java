/*
 * Hosts one of three editors for an existing chat room, chosen by pageType: "0" edits the name,
 * "1" the announcement and "2" the cover, each in its own fragment. onViewCreated copies the
 * current room info from the event provider's listener into a new ChatRoomInfoViewModel, shows the
 * matching fragment and wires the toolbar's save button. Saving a name or announcement hands the
 * updated model back through the same listener and closes the screen; saving a cover copies the
 * checked cover into the model and sends an update request to the server. onActivityResult
 * forwards results to the fragments in the fragment manager.
 */
package com.jalvomex.module_chatroom.activity;

import android.content.Intent;
import android.support.v4.media.ApiClientSteps;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalvomex.lib_common.activity.BaseToolBarActivity;
import com.jalvomex.lib_common.bean.room.RecommendRoomCoverBean;
import com.jalvomex.lib_common.databinding.CommonActivityToolBarBinding;
import com.jalvomex.lib_common.viewmodel.chatroom.ChatRoomBasicInfoViewModel;
import com.jalvomex.lib_common.viewmodel.chatroom.ChatRoomInfoViewModel;
import com.jalvomex.module_chatroom.R;
import com.jalvomex.module_chatroom.api.ChatRoomApi;
import com.jalvomex.module_chatroom.fragment.ChangeRoomCoverFragment;
import com.jalvomex.module_chatroom.fragment.ChatRoomAnnouncementFragment;
import com.jalvomex.module_chatroom.fragment.EditChatRoomNameFragment;
import com.welretra.lib_base.bean.BaseBean;
import com.welretra.lib_base.utils.ToastUtils;

import app.api.ApiClient;
import io.reactivex.rxjava3.core.Observable;
import observer.RequestObserver;
import provider.ChatRoomEventProvider;

import java.util.HashMap;
import java.util.List;

@Route(path = "/chat/edit_chatroom_info")
public class EditChatRoomInfoActivity extends BaseToolBarActivity {

    //0:修改聊天室名称，1：修改公告，2：修改封面
    @Autowired
    public String pageType;
    @Autowired(name = "/chatroom/chatroom_event_provider")
    public ChatRoomEventProvider chatRoomEventProvider;
    /**
     * Only the fragment matching pageType is created and the others stay null; the save handler
     * reads just the one for the same pageType.
     */
    public EditChatRoomNameFragment nameFragment;
    public ChatRoomAnnouncementFragment announcementFragment;
    public ChangeRoomCoverFragment coverFragment;
    /**
     * Working copy of the room info, filled from the provider and edited before it is handed back.
     */
    public ChatRoomInfoViewModel infoViewModel;


    @Override
    public final boolean isBindARouterInjectServices() {
        return true;
    }

    @Override
    public final void onViewCreated() {

        //预加载
        infoViewModel = new ChatRoomInfoViewModel();
        // Without the provider the model keeps its default values.
        if(chatRoomEventProvider != null){
            ChatRoomBasicInfoViewModel basicInfoViewModel = chatRoomEventProvider.listener.getBasicInfo();
            infoViewModel.roomId = basicInfoViewModel.roomId;
            infoViewModel.roomName = basicInfoViewModel.roomName;
            infoViewModel.announcement = basicInfoViewModel.announcement;
            infoViewModel.goodsId = basicInfoViewModel.cover.goodsId;
            infoViewModel.goodsName = basicInfoViewModel.cover.goodsId;
            infoViewModel.goodsOriginaUrl = basicInfoViewModel.cover.goodsOriginalUrl;
            infoViewModel.zipUrl = basicInfoViewModel.cover.zipUrl;
        }

        // A pageType outside "0" to "2" shows no fragment, and a null pageType makes the string
        // switch throw NullPointerException.
        switch (pageType){
            case "0":
                setTitleText(getString(R.string.chatroom_name));
                String roomName = infoViewModel.roomName;
                nameFragment = new EditChatRoomNameFragment(roomName);
                replaceFragment(nameFragment);
                break;
            case "1":
                String announcement = infoViewModel.announcement;
                announcementFragment = new ChatRoomAnnouncementFragment(announcement);
                replaceFragment(announcementFragment);
                setTitleText(getString(R.string.chat_room_announcement));
                break;
            case "2":
                String goodsId = infoViewModel.goodsId;
                //图库
                coverFragment = new ChangeRoomCoverFragment();
                replaceFragment(coverFragment);
                setTitleText(getString(R.string.chat_room_cover));
                break;
        }

        String saveText = getString(R.string.save);

        View.OnClickListener clickListener = v -> {
            switch (pageType){
                case "0":
                    // Rejects a name that is empty after trimming; otherwise the new name goes
                    // back through the listener and the screen closes.
                    if(TextUtils.isEmpty(nameFragment.getTrimmedName())) ToastUtils.showFailed(getString(R.string.room_name_cannot_empty));
                    else {
                        infoViewModel.roomName = nameFragment.getTrimmedName();
                        chatRoomEventProvider.listener.onInfoChanged(infoViewModel);
                        finish();
                    }
                    break;
                case "1":
                    // Unlike the name, an empty announcement is accepted.
                    infoViewModel.announcement = announcementFragment.getTrimmedText();
                    chatRoomEventProvider.listener.onInfoChanged(infoViewModel);
                    finish();
                    break;
                case "2":
                    List<RecommendRoomCoverBean> list = coverFragment.adapter.getData();
                    RecommendRoomCoverBean bean = new RecommendRoomCoverBean();
                    // Keeps the last checked cover; if none is checked, bean stays the newly built
                    // one, and the request is sent only when its goodsId is non-null.
                    for(int i = 0 ; i <list.size() ; i++){
                        if(((RecommendRoomCoverBean) list.get(i)).isChecked)
                            bean = list.get(i);
                    }

                    if(bean.goodsId != null){
                        infoViewModel.goodsId = bean.goodsId;
                        infoViewModel.goodsName = bean.goodsName;
                        infoViewModel.goodsOriginaUrl = bean.goodsOriginalUrl;
                        infoViewModel.goodsUrl = bean.goodsUrl;
                        infoViewModel.isLastUse = bean.isLastUse;
                        infoViewModel.isPermanent = bean.isPermanent;
                        infoViewModel.isUse = bean.isUse;
                        infoViewModel.priceDay = bean.priceDay;
                        infoViewModel.resourceVersion = bean.resourceVersion;
                        infoViewModel.tag = bean.tag;
                        infoViewModel.tagUrl = bean.tagUrl;
                        infoViewModel.type = bean.type;
                        infoViewModel.zipUrl = bean.zipUrl;

                        //修改房间信息，修改封面
                        HashMap<String, Object> requestMap = new HashMap<>();
                        // The request sends every room field from the model, with coverId set to
                        // the chosen cover; this branch does not close the screen, and the reply
                        // goes to UpdateRoomInfoObserver.
                        requestMap.put("roomId", infoViewModel.roomId);
                        requestMap.put("roomName", infoViewModel.roomName);
                        requestMap.put("roomLabel", infoViewModel.roomLabel);
                        requestMap.put("cameraWay", infoViewModel.cameraWay);
                        requestMap.put("introduction", infoViewModel.introduction);
                        requestMap.put("announcement", infoViewModel.announcement);
                        requestMap.put("password", infoViewModel.password);
                        requestMap.put("roomAvatar", infoViewModel.roomAvatar);
                        requestMap.put("roomType", infoViewModel.roomType);
                        requestMap.put("coverId", infoViewModel.goodsId);

                        Observable<BaseBean<String>> apiCall = ApiClient.createService(ChatRoomApi.class).updateRoomInfo(requestMap);
                        ApiClient apiClient = ApiClient.getInstance();
                        ApiClientSteps.throughTransformer(apiClient, apiClient, new RequestObserver<>(new UpdateRoomInfoObserver(EditChatRoomInfoActivity.this)), apiCall);
                    }
                    break;
            }
        };
        ((CommonActivityToolBarBinding)mBinding).tvToolBarRightView.setText(saveText);
        ((CommonActivityToolBarBinding)mBinding).tvToolBarRightView.setOnClickListener(clickListener);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result on to each fragment in the fragment manager, so a fragment's own
        // onActivityResult receives it.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if(fragments.size() > 0) {
            for(Fragment fragment : fragments) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }
}
