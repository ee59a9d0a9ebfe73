/*
 * Reacts to a room-type choice. 0 asks for confirmation before closing the current KTV room, 1
 * asks before creating one, and any other value opens the game list straight away. Each
 * confirmation builds a KtvRoomCenterDialog with the same cancel and confirm labels and icon. On
 * confirm it sends a Retrofit request through RequestSteps.ioToMain, whose result goes to a
 * model-package callback wrapping a view-model callback. Cancel does nothing in either case.
 */
package com.jalvomex.module_chatroom.fragment;

import com.jalvomex.lib_common.dialog.KtvRoomCenterDialog;
import com.jalvomex.module_chatroom.api.ChatRoomApi;
import com.jalvomex.module_chatroom.dialog.RoomTypeDialog;
import com.jalvomex.module_chatroom.ktv.api.ktvApi;
import com.jalvomex.module_chatroom.ktv.bean.KtvRoomBean;
import com.jalvomex.module_chatroom.model.ChatRoomModel;
import com.jalvomex.module_chatroom.model.CloseKtvRoomCallback;
import com.jalvomex.module_chatroom.model.CreateKtvRoomCallback;
import com.jalvomex.module_chatroom.viewmodel.ChatRoomViewModel;

import app.network.RetrofitFactory;

import java.util.HashMap;

/**
 * 房间类型选择处理器
 * 负责处理房间类型切换逻辑
 */
public final class RoomTypeSelectHandler implements RoomTypeDialog.OnRoomTypeSelectListener {
    
    public final ChatRoomFragment fragment;
    
    public RoomTypeSelectHandler(ChatRoomFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void onRoomTypeSelected(int roomType) {
        switch (roomType) {
            // Listed first but only taken for values other than 0 and 1; for example, roomType 2
            // or -1 shows the game list without a dialog.
            default:
                fragment.eventProvider.getListener().showGameList();
                break;
            case 0:
                // 切换回聊天室，需要关闭Ktv房间
                KtvRoomCenterDialog.Builder builderb = new KtvRoomCenterDialog.Builder();
                builderb.cancelText = fragment.getString(com.jalvomex.module_chatroom.R.string.cancel);
                builderb.confirmText = fragment.getString(com.jalvomex.module_chatroom.R.string.confirm);
                builderb.message = fragment.getString(com.jalvomex.module_chatroom.R.string.not_switch_ktv_to_chatroom);
                builderb.iconResId = com.jalvomex.module_chatroom.R.mipmap.ktv_switch_room_dialog_icon;
                builderb.callback = new KtvRoomCenterDialog.ConfirmCallback() {
                    @Override
                    public void onConfirmClickListener() {
                        // 向服务端发送关闭Ktv房间请求
                        ChatRoomViewModel viewModel = fragment.viewModel;
                        // Without a stored createKtvRoomBean there is no KTV room to name, so
                        // confirming sends no request.
                        if (viewModel.createKtvRoomBean != null) {
                            ChatRoomModel model = (ChatRoomModel) viewModel.getModel();
                            KtvRoomBean ktvRoom = viewModel.createKtvRoomBean.ktvRoom;
                            String roomDetailId = ktvRoom.roomDetailId;
                            String ktvRoomId = ktvRoom.id;
                            // Two classes share the name CloseKtvRoomCallback: this view-model one
                            // receives the outcome, and the imported model one below subscribes to
                            // the request.
                            com.jalvomex.module_chatroom.viewmodel.CloseKtvRoomCallback listener = new com.jalvomex.module_chatroom.viewmodel.CloseKtvRoomCallback(viewModel);
                            // The close request needs three ids: the room id from the model, and
                            // the detail id and KTV room id from the stored KtvRoomBean.
                            HashMap<String, Object> params = new HashMap<>();
                            params.put("roomId", model.roomId);
                            params.put("roomDetailId", roomDetailId);
                            params.put("ktvRoomId", ktvRoomId);
                            android.support.v4.media.RequestSteps.ioToMain(RetrofitFactory.createService(ktvApi.class).closeKtvRoom(params))
                                    .subscribe(new CloseKtvRoomCallback(listener));
                        }
                    }

                    @Override
                    public void onCancelClickListener() {
                    }
                };
                KtvRoomCenterDialog ktvRoomCenterDialog = new KtvRoomCenterDialog(builderb);
                // Both branches use the same tag, so both dialogs are registered under one name in
                // the child fragment manager.
                ktvRoomCenterDialog.show(fragment.getChildFragmentManager(), "KtvRoomCenterDialog");
                break;
            case 1:
                KtvRoomCenterDialog.Builder builder = new KtvRoomCenterDialog.Builder();
                builder.cancelText = fragment.getString(com.jalvomex.module_chatroom.R.string.cancel);
                builder.confirmText = fragment.getString(com.jalvomex.module_chatroom.R.string.confirm);
                // Only the message differs from the close case; the rest of the builder matches
                // it.
                builder.message = fragment.getString(com.jalvomex.module_chatroom.R.string.ktv_switch_ktv);
                builder.iconResId = com.jalvomex.module_chatroom.R.mipmap.ktv_switch_room_dialog_icon;
                builder.callback = new KtvRoomCenterDialog.ConfirmCallback() {
                    @Override
                    public void onConfirmClickListener() {
                        // 向服务端发送创建Ktv房间请求
                        ChatRoomViewModel viewModel = fragment.viewModel;
                        // Creating needs only the current room id, read after casting the model to
                        // ChatRoomModel.
                        ChatRoomModel model = (ChatRoomModel) viewModel.getModel();
                        com.jalvomex.module_chatroom.viewmodel.CreateKtvRoomCallback listener = new com.jalvomex.module_chatroom.viewmodel.CreateKtvRoomCallback(viewModel);
                        HashMap<String, Object> params = new HashMap<>();
                        params.put("roomId", model.roomId);
                        // As with closing, the view-model CreateKtvRoomCallback receives the
                        // outcome through the model-package CreateKtvRoomCallback subscriber.
                        android.support.v4.media.RequestSteps.ioToMain(RetrofitFactory.createService(ChatRoomApi.class).createKtvRoom(params))
                                .subscribe(new CreateKtvRoomCallback(listener));
                    }

                    @Override
                    public void onCancelClickListener() {
                    }
                };
                KtvRoomCenterDialog switchKtvDialog = new KtvRoomCenterDialog(builder);
                switchKtvDialog.show(fragment.getChildFragmentManager(), "KtvRoomCenterDialog");
                break;
        }
    }
}
