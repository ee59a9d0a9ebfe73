/*
 * Responds to a tap on a blocked row's delete area by opening a confirmation dialog that names the
 * account, with a ConfirmRemoveListener attached to its confirm button. It keeps the fragment so
 * that listener can reach the fragment's adapter and view model.
 */
package com.jalvomex.module_user.fragment;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.jalvomex.lib_common.dialog.CommonNoTitleDialog;
import com.jalvomex.module_user.R;
import com.welretra.lib_base.bean.BlockedAccountsBean;

public final class RemoveClickListener implements OnItemChildClickListener {

    public final BlockedAccountsFragment fragment;

    public RemoveClickListener(BlockedAccountsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        BlockedAccountsBean.ContentBean currentItem = (BlockedAccountsBean.ContentBean) adapter.getData().get(position);
        CommonNoTitleDialog dialog = new CommonNoTitleDialog(fragment.requireActivity());
        dialog.setMessage(fragment.getString(R.string.remove_blacklist, currentItem.nickName));
        //确定
        dialog.binding.confirmButton.setText(R.string.confirm);
        // The adapter and position are handed over as they are now, so confirming acts on the row
        // tapped here.
        dialog.confirmListener = new ConfirmRemoveListener(this, adapter, position);
        dialog.show();
    }
}
