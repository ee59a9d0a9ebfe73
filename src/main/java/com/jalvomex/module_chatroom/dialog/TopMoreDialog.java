/*
 * Full-screen "more" menu for a chat room that shows either an owner group or an audience group of
 * rows and sends each tapped row to a follow-up dialog, route or callback. The caller sets
 * listener, roomViewModel, ownerId and reportTargetId before the dialog is shown. initView reads
 * ownerId to pick the visible group, and onClick reads the other fields. Follow-up dialogs are
 * shown on the activity's fragment manager after this one is dismissed.
 */
package com.jalvomex.module_chatroom.dialog;

import android.view.Gravity;
import android.view.View;

import com.jalvomex.lib_common.dialog.ReportDialogFragment;
import com.jalvomex.lib_common.viewmodel.chatroom.ChatRoomBasicInfoViewModel;
import com.jalvomex.module_chatroom.R;
import com.jalvomex.module_chatroom.databinding.ChatDialogTopMoreBinding;
import com.jalvomex.module_chatroom.fragment.ChatRoomFragment;
import com.welretra.lib_base.mvvm.dialog.BaseDataBindingDialogFragment;
import com.welretra.lib_base.utils.GamfunUtils;

import hb.ChatRoomListener;

import java.util.HashMap;

import com.alibaba.android.arouter.launcher.ARouter;

import app.image.AnalyticsHelper;

public class TopMoreDialog extends BaseDataBindingDialogFragment<ChatDialogTopMoreBinding> implements View.OnClickListener {

   @Override
    public final void initView() {
       mBinding.roomInfoSetting.setOnClickListener(this);
       mBinding.blockedAccounts.setOnClickListener(this);
       mBinding.mikePermission.setOnClickListener(this);
       mBinding.closeRoom.setOnClickListener(this);
       mBinding.leaveRoom.setOnClickListener(this);
       mBinding.reportRoom.setOnClickListener(this);
       mBinding.cancel.setOnClickListener(this);

       // Owner rows appear only on an exact string match between the current user id and ownerId.
       // A null current user id, or ownerId left at "-1", shows the audience group instead. Only
       // the chosen group is made visible here; the other keeps the visibility set in the layout.
       if(GamfunUtils.getCurrentUserId()!=null&& GamfunUtils.getCurrentUserId().equals(this.ownerId)){
           mBinding.ownerOptions.setVisibility(View.VISIBLE);
       }else {
           mBinding.audienceOptions.setVisibility(View.VISIBLE);
       }

    }

    @Override
    public final int getLayoutId() {
        return R.layout.chat_dialog_top_more;
    }

    @Override
    public final boolean isFullScreen() {
        return true;
    }

    @Override
    public final String getFragmentTag() {
        return "TopMoreDialog";
    }

    /**
     * The leave and close branches cast this to ChatRoomFragment.RoomActionListener, so any other
     * implementation would throw ClassCastException there. When it is null, those branches skip
     * the callback and only log analytics.
     */
    public ChatRoomListener listener;
    /**
     * Read without a null check in the mike-permission, leave and close branches, so it must be
     * set before those rows are tapped. Only the room-info branch tolerates null.
     */
    public ChatRoomBasicInfoViewModel roomViewModel;
    /**
     * Compared with the current user id in initView, so it must be set before the view is created
     * for the owner group to appear.
     */
    public String ownerId="-1";
    /**
     * Passed as it is to the report dialog as the target id.
     */
    public String reportTargetId="-1";

    @Override
    public final void onClick(View v) {
        // Each branch matches the clicked view by reference against the bound views.
        if(v == mBinding.roomInfoSetting){
            dismiss();
            ChatRoomInfoSettingDialog roomInfoSettingDialog=new ChatRoomInfoSettingDialog();
            if(roomViewModel!=null){
                // The settings dialog gets this same view model instance rather than a copy.
                roomInfoSettingDialog.basicInfoViewModel = this.roomViewModel;
            }
            roomInfoSettingDialog.setViewSite(Gravity.BOTTOM);
            roomInfoSettingDialog.show(requireActivity().getSupportFragmentManager(), "ChatRoomInfoSettingDialog");
        }else if (v == mBinding.blockedAccounts){
            // Opens the blocked-accounts screen by route with blockType "1", then closes this
            // menu.
            ARouter.getInstance().build("/user/BlockedAccountsActivity")
                    .withString("blockType","1")
                    .navigation();

            dismiss();
        }else if (v == mBinding.mikePermission){
            dismiss();
            // The permission dialog is built with the room's current cameraWay value.
            BottomMikePermissionDialog bottomMikePermissionDialog=new BottomMikePermissionDialog(roomViewModel.cameraWay);
            bottomMikePermissionDialog.setViewSite(Gravity.BOTTOM);
            bottomMikePermissionDialog.show(requireActivity().getSupportFragmentManager(), "BottomMikePermissionDialog");
        }else if (v == mBinding.leaveRoom){
            // Leaving is handed to the room fragment through its event provider's listener.
            if(listener!=null){
                ((ChatRoomFragment.RoomActionListener)listener).chatRoomFragment.eventProvider.getListener().onDismiss();
            }
            // is_success and source are fixed values. is_room_owner is "1" or "0", taken from
            // isAnchorman.
            AnalyticsHelper.trackEventWithProperties("room_leave", new HashMap<String,Object>(){
                {
                    put("owner_id",roomViewModel.ownerId);
                    put("room_id",roomViewModel.roomId);
                    put("is_room_owner",roomViewModel.isAnchorman?"1":"0");
                    put("is_success","1");
                    put("source","click_board");
                    put("room_status",roomViewModel.tagName);
                }
            });
        }else if (v == mBinding.closeRoom){
            // Uses the same onDismiss callback as leaving; only the analytics event and its
            // properties differ.
            if(listener!=null){
                ((ChatRoomFragment.RoomActionListener)listener).chatRoomFragment.eventProvider.getListener().onDismiss();
            }

            AnalyticsHelper.trackEventWithProperties("room_close", new HashMap<String,Object>(){
                {
                    put("room_id",roomViewModel.roomId);
                    put("is_success","1");
                    put("source","click_board");
                }
            });
        }else if (v == mBinding.reportRoom){
            dismiss();
           ReportDialogFragment reportDialogFragment=new ReportDialogFragment();
            // Configures the report dialog for the dark style, the room-report title and
            // room-report mode, aimed at reportTargetId.
            reportDialogFragment.dark = true;
            reportDialogFragment.titleRes = R.string.report_bad_room;
            reportDialogFragment.targetId = reportTargetId;
            reportDialogFragment.reportingRoom = true;
            reportDialogFragment.show(requireActivity().getSupportFragmentManager(),"t");
        } else if(v==mBinding.cancel){

dismiss();

        }
    }
}
