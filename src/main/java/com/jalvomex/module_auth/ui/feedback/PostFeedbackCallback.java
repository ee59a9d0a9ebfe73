/*
 * Receives the reply to the feedback post, logs it and hands the outcome to FeedBackViewModel so
 * the activity's observers react. Either outcome also sends a cant_login_submit analytics event
 * with is_success 1 or 0.
 */
package com.jalvomex.module_auth.ui.feedback;

import android.util.Log;

import app.image.AnalyticsHelper;
import app.network.ErrorCallbackObserver;

import android.support.v4.media.StringSteps;


import com.welretra.lib_base.bean.BaseBean;
import com.welretra.lib_base.mvvm.livedata.UnPeekLiveData;

public final class PostFeedbackCallback extends ErrorCallbackObserver {
    public final FeedBackViewModel viewModel;

    public PostFeedbackCallback(FeedBackViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(Object data) {
        BaseBean o = (BaseBean) data;
        StringSteps.logReply(o, new StringBuilder("postFeedback 请求成功 "), "onSuccess");
        if (viewModel.submitResult == null) {
            viewModel.submitResult = new UnPeekLiveData<>();
        }
        // The reply's result must be a String or this cast throws; posting it triggers the
        // activity's success observer.
        viewModel.submitResult.postValue((String) o.getResult());
        AnalyticsHelper.trackEventWithProperties("cant_login_submit", new SubmitSuccessParams(this));
    }

    @Override
    public final void onFailure(int code, String msg) {
        Log.e("onFailure", "postFeedback 请求失败 " + msg);
        // failedMessageOf exposes the inherited failure message so FailedMessageObserver can toast
        // it.
        FeedBackViewModel.failedMessageOf(viewModel).postResult(code, msg);
        AnalyticsHelper.trackEventWithProperties("cant_login_submit", new SubmitFailureParams(this));
    }
}
