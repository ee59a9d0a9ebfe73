/*
 * Pairs a response bean with a success flag, so one object can carry either outcome of a request.
 */
package com.jalvomex.module_chatroom.viewmodel;

import com.welretra.lib_base.bean.BaseBean;
import com.welretra.lib_base.mvvm.customview.BaseCustomViewModel;

public final class ResultViewModel extends BaseCustomViewModel {
    public boolean isSuccess;
    public BaseBean<String> responseBean;

    public ResultViewModel(BaseBean responseBean, boolean isSuccess) {
        this.isSuccess = isSuccess;
        this.responseBean = responseBean;
    }
}
