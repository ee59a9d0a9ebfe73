/*
 * Handles the reply to taking a prop out of use. On success it refreshes the stored user, marks
 * the prop as status 0, and posts the prop and the server's message through the model's getters.
 * On failure it logs and posts code and message.
 */
package com.jalvomex.module_mall.viewmodel;

import com.jalvomex.lib_common.bean.PropsBean;
import com.welretra.lib_base.bean.BaseBean;

import app.network.ErrorCallbackObserver;

public final class UnusePropsCallback extends ErrorCallbackObserver<BaseBean> {
    public final GoodsListViewModel viewModel;
    public final PropsBean props;

    public UnusePropsCallback(GoodsListViewModel viewModel, PropsBean props) {
        this.viewModel = viewModel;
        this.props = props;
    }

    @Override
    public void onSuccess(BaseBean baseBean) {
        viewModel.refreshUserInfo();
        // Status 0 is the opposite of the 1 that useProps2 sets after a prop is put into use.
        props.setStatus(0);
        viewModel.getPropsLiveData().postValue(props);
        viewModel.getMessageLiveData().postValue(baseBean.getMessage());
    }

    @Override
    public void onFailure(int code, String message) {
        androidx.constraintlayout.core.state.FailureLog.error("onFailure: code：", code, ", message:", message, "GoodsListViewModel");
        GoodsListViewModel.failedMessageOfUnuseProps(viewModel).postResult(code, message);
    }
}
