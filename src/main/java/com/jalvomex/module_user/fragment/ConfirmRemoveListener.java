/*
 * Handles the confirm tap of the unblock dialog for one row of the blocked accounts list. It reads
 * the row's userId and the model's blockType, then sends the remove-from-block-list request
 * through ApiClient with a ReloadObserver bound to the model. The row is removed from the
 * fragment's adapter right after the request is issued.
 */
package com.jalvomex.module_user.fragment;

import android.support.v4.media.ApiClientSteps;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalvomex.lib_common.api.CommonApi;
import com.jalvomex.module_user.model.BlockedAccountsModel;
import com.jalvomex.module_user.model.ReloadObserver;
import com.welretra.lib_base.bean.BaseBean;
import com.welretra.lib_base.bean.BlockedAccountsBean;

import app.api.ApiClient;
import observer.RequestObserver;
import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;

public final class ConfirmRemoveListener implements View.OnClickListener {

    public final RemoveClickListener removeListener;
    public final BaseQuickAdapter adapter;
    /**
     * Row index captured when the dialog was opened; onClick reads the item at this index and
     * removes the row at this same index.
     */
    public final int position;

    public ConfirmRemoveListener(RemoveClickListener removeListener,
                                 BaseQuickAdapter adapter,
                                 int position) {
        this.removeListener = removeListener;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(final View v) {
        BlockedAccountsBean.ContentBean currentItem = (BlockedAccountsBean.ContentBean) adapter.getData().get(position);
        // Reaches the protected view model through BlockedAccountsFragment.viewModelOf, and
        // requires its model to be a BlockedAccountsModel.
        BlockedAccountsModel model = (BlockedAccountsModel) BlockedAccountsFragment.viewModelOf(removeListener.fragment).getModel();
        HashMap<String, Object> map = new HashMap<>();
        map.put("blockUserId", currentItem.userId);
        map.put("blockType", model.blockType);
        Observable<BaseBean<String>> call = ApiClient.createService(CommonApi.class).removeUserToBlockList(map);
        ApiClient client = ApiClient.getInstance();
        // Sends the unblock request
        ApiClientSteps.throughTransformer(client, client, new RequestObserver<>(new ReloadObserver(model)), call);
        // Runs straight after the request is issued, so the row is removed before any response
        // arrives.
        removeListener.fragment.adapter.removeAt(position);
    }
}
