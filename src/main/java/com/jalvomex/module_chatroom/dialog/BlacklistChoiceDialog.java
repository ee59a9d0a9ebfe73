/*
 * Lets the user pick a user blacklist, a room blacklist or both for one target, and sends that
 * choice to the block-list API. The constructor supplies the target id and whether the room option
 * is offered; after re-creation, the saved state supplies them instead. initView shows the
 * options, and onClick toggles the two checkboxes through their selected state. On confirm,
 * onClick turns the selection into a block type. The result comes back through the dialog-scoped
 * view model: a valid result toasts success and closes the dialog, and failed messages go to
 * FailedMessageObserver.
 */
package com.jalvomex.module_chatroom.dialog;

import android.os.Bundle;
import android.support.v4.media.ApiClientSteps;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.api.ApiClient;

import com.jalvomex.lib_common.api.CommonApi;
import com.jalvomex.module_chatroom.R;
import com.jalvomex.module_chatroom.databinding.ChatDialogBlacklistChoiceBinding;
import com.jalvomex.module_chatroom.viewmodel.BlacklistAddObserver;
import com.jalvomex.module_chatroom.viewmodel.BlacklistChoiceViewModel;
import com.welretra.lib_base.bean.BaseBean;
import com.welretra.lib_base.mvvm.dialog.BaseDataBindingDialogFragment;
import com.welretra.lib_base.utils.ToastUtils;

import java.util.HashMap;

import observer.RequestObserver;

import io.reactivex.rxjava3.core.Observable;

public class BlacklistChoiceDialog extends BaseDataBindingDialogFragment<ChatDialogBlacklistChoiceBinding> implements View.OnClickListener {
    public String userId;
    public boolean showBlockOption;

    public BlacklistChoiceDialog(String userId, boolean showBlockOption) {

        this.userId = userId;
        this.showBlockOption = showBlockOption;
    }

    /**
     * Used when the system re-creates the dialog. The user and the option are restored from the
     * saved state.
     */
    public BlacklistChoiceDialog() {
    }

    public BlacklistChoiceViewModel viewModel;

    @Override
    public final String getFragmentTag() {
        return BlacklistChoiceDialog.class.getName();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.chat_dialog_blacklist_choice;
    }

    @Override
    public final void initView() {
        // Without the room option, its area stays invisible and gets no click listener, and the
        // user checkbox starts selected, so confirming at once sends type 0.
        if (showBlockOption) {
            mBinding.roomBlacklistArea.setVisibility(View.VISIBLE);
            mBinding.roomBlacklistArea.setOnClickListener(this);
        } else {
            mBinding.roomBlacklistArea.setVisibility(View.INVISIBLE);
            mBinding.userBlacklistCheckbox.setSelected(true);
        }
        mBinding.confirmButton.setOnClickListener(this);
        mBinding.userBlacklistArea.setOnClickListener(this);
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored before the view model is set up; the keys must match those written in
        // onSaveInstanceState.
        if (savedInstanceState != null) {
            userId = savedInstanceState.getString("userId");
            showBlockOption = savedInstanceState.getBoolean("showBlockOption");
        }
        viewModel = new ViewModelProvider(this).get(BlacklistChoiceViewModel.class);
        // Observers are tied to the dialog's own lifecycle; only a valid result closes the dialog,
        // so after a failure it stays open for another try.
        viewModel.resultLiveData.observe(this, commonResult -> {
            if (commonResult.isValid()) {
                ToastUtils.showSucceed(commonResult.getMessage());
                dismiss();
            }
        });
        viewModel.getFailedMessage().observe(this, new FailedMessageObserver());
    }

    @Override
    public void onSaveInstanceState(@androidx.annotation.NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("userId", userId);
        outState.putBoolean("showBlockOption", showBlockOption);
    }

    @Override
    public final void onClick(View view) {
        if (view == mBinding.userBlacklistArea) {
            mBinding.userBlacklistCheckbox.setSelected(!mBinding.userBlacklistCheckbox.isSelected());
        } else if (view == mBinding.roomBlacklistArea) {
            mBinding.roomBlacklistCheckbox.setSelected(!mBinding.roomBlacklistCheckbox.isSelected());
        } else if (view == mBinding.confirmButton) {
            // 0: user blacklist only, 1: room blacklist only, 2: both
            int blockType = -1;
            // Later checks overwrite earlier ones: with both boxes selected, blockType goes from 0
            // to 1 and then to 2.
            if (mBinding.userBlacklistCheckbox.isSelected()) {
                blockType = 0;
            }
            if (mBinding.roomBlacklistCheckbox.isSelected()) {
                blockType = 1;
            }
            if (mBinding.userBlacklistCheckbox.isSelected() && mBinding.roomBlacklistCheckbox.isSelected()) {
                blockType = 2;
            }
            // With neither box selected the value stays -1, so no request is sent.
            if (blockType < 0) {
                ToastUtils.showFailed(getString(R.string.pls_select_block_type));
                return;
            }
            HashMap<String, Object> params = new HashMap<>();
            params.put("blockUserId", userId);
            params.put("blockType", blockType);
            Observable<BaseBean<String>> blockCall = ApiClient.createService(CommonApi.class).addUserToBlockList(params);
            ApiClient apiClient = ApiClient.getInstance();
            // The dialog is not dismissed here; it closes only when resultLiveData delivers a
            // valid result.
            ApiClientSteps.throughTransformer(apiClient, apiClient, new RequestObserver<>(new BlacklistAddObserver(viewModel)), blockCall);
        }

    }
}
