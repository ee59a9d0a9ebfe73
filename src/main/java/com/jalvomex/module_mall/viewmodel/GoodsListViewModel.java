/*
 * Holds the mall screen's LiveData and starts some of its requests. Each request body is a HashMap
 * sent through RetrofitFactory and RequestSteps.ioToMain. loadGoodsDetail and useProps2 post
 * results into the public fields, or post code and message to the inherited failure LiveData.
 * refreshUserInfo only saves the user it gets back. The separate callback classes write into these
 * same fields and recreate any that were set to null.
 */
package com.jalvomex.module_mall.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import app.network.ErrorCallbackObserver;
import app.network.RetrofitFactory;

import com.jalvomex.lib_common.api.CommonApi;
import com.jalvomex.lib_common.bean.GoodsBean;
import com.jalvomex.lib_common.bean.PropsBean;
import com.jalvomex.lib_common.bean.gift.GiftPanelBean;
import com.jalvomex.module_mall.api.MallApi;
import com.jalvomex.module_mall.bean.GoodsBuyResultBean;
import com.jalvomex.module_mall.bean.MallDetailBean;
import com.welretra.lib_base.bean.BaseBean;
import com.welretra.lib_base.bean.BasePageContentBean;
import com.welretra.lib_base.bean.user_bean.UserBean;
import com.welretra.lib_base.mvvm.livedata.UnPeekLiveData;
import com.welretra.lib_base.mvvm.viewmodel.SimpleViewModel;
import com.welretra.lib_base.utils.GamfunUtils;

import java.util.HashMap;

public class GoodsListViewModel extends SimpleViewModel {
    /**
     * GoodsPageCallback posts here one page at a time, and PropsPageCallback does the same for
     * propsListLiveData; each page carries its subType so pages of different sub-types can be told
     * apart.
     */
    public MutableLiveData<BasePageContentBean<GoodsBean>> goodsListLiveData = new MutableLiveData<>();
    public MutableLiveData<BasePageContentBean<PropsBean>> propsListLiveData = new MutableLiveData<>();
    /**
     * Gets the same prop back after a status change: 1 after useProps2 succeeds, 0 after
     * UnusePropsCallback succeeds.
     */
    public UnPeekLiveData<PropsBean> propsLiveData = new UnPeekLiveData<>();
    public UnPeekLiveData<MallDetailBean> mallDetailLiveData = new UnPeekLiveData<>();
    public UnPeekLiveData<String> messageLiveData = new UnPeekLiveData<>();
    public UnPeekLiveData<GoodsBuyResultBean> buyResultLiveData = new UnPeekLiveData<>();
    /**
     * Posted by TopGiftCallback with the gift list and its title and tag lists.
     */
    public MutableLiveData<GiftPanelBean> giftPanelLiveData = new MutableLiveData<>();

    // Accessors for the inherited failure message, used by the callback classes
    public static UnPeekLiveData failedMessageOfDetail(GoodsListViewModel model) {
        // All five accessors return the same mFailedMessage. A failure posted through any of them
        // reaches the same observers, and the LiveData alone does not show which request failed.
        return model.mFailedMessage;
    }

    public static UnPeekLiveData failedMessageOfBuy(GoodsListViewModel model) {
        return model.mFailedMessage;
    }

    public static UnPeekLiveData failedMessageOfUseProps(GoodsListViewModel model) {
        return model.mFailedMessage;
    }

    public static UnPeekLiveData failedMessageOfUnuseProps(GoodsListViewModel model) {
        return model.mFailedMessage;
    }

    public static UnPeekLiveData failedMessageOfGiftList(GoodsListViewModel model) {
        return model.mFailedMessage;
    }

    /**
     * Fetches the signed-in user by id, with type fixed at 0, and stores the returned bean through
     * GamfunUtils.saveUserBean. Both prop-status paths call it after a success.
     */
    public static void refreshUserInfo() {
        String currentUserId = GamfunUtils.getCurrentUserId();
        // A null or empty id means there is no user to look up, so no request is sent.
        if (TextUtils.isEmpty(currentUserId)) {
            return;
        }
        HashMap<String, Object> data = androidx.concurrent.futures.RequestBodies.withKey("userId", currentUserId);
        data.put("type", 0);
        android.support.v4.media.RequestSteps.ioToMain(RetrofitFactory.createService(CommonApi.class)
                .getUserInfoById(data))
                .subscribe(new ErrorCallbackObserver<BaseBean<UserBean>>() {
                    @Override
                    public void onFailure(int code, String message) {
                        // a failed refresh keeps the stored user
                    }

                    @Override
                    public void onSuccess(BaseBean<UserBean> baseBean) {
                        GamfunUtils.saveUserBean(baseBean.getResult());
                    }
                });
    }

    /**
     * Recreates the LiveData if the public field was nulled, so callers get a non-null instance;
     * useProps2 and UnusePropsCallback post through this getter, not the field.
     */
    public final UnPeekLiveData<PropsBean> getPropsLiveData(){
        if (propsLiveData == null) {
            propsLiveData = new UnPeekLiveData<>();
        }
        return propsLiveData;
    }
    public final UnPeekLiveData<String> getMessageLiveData() {
        if (messageLiveData == null) {
            messageLiveData = new UnPeekLiveData<>();
        }
        return messageLiveData;
    }

    /**
     * Fetches the detail for one goods id; success posts to mallDetailLiveData, recreating it if
     * null.
     */
    public final void loadGoodsDetail(String goodsId) {
        HashMap<String, Object> data = androidx.concurrent.futures.RequestBodies.withKey("goodsId", goodsId);
        android.support.v4.media.RequestSteps.ioToMain(RetrofitFactory.createService(MallApi.class)
                .getMallGoodsDetails(data))
                .subscribe(new ErrorCallbackObserver<BaseBean<MallDetailBean>>() {
                    @Override
                    public void onSuccess(BaseBean<MallDetailBean> baseBean) {
                        if (mallDetailLiveData == null) {
                            mallDetailLiveData = new UnPeekLiveData<>();
                        }
                        mallDetailLiveData.postValue(baseBean.getResult());
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        androidx.constraintlayout.core.state.FailureLog.error("onFailure: code：", code, ", message:", message,
                                "GoodsListViewModel");
                        failedMessageOfDetail(GoodsListViewModel.this).postResult(code, message);
                    }
                });
    }


    /**
     * Puts a prop into use by goods id. On success it starts refreshUserInfo, then marks a
     * non-null props as status 1 and posts it, then posts the server's message. With a null props
     * only the message is posted.
     */
    public final void useProps2(String goodsId, PropsBean props) {
        HashMap<String, Object> data = androidx.concurrent.futures.RequestBodies.withKey("goodsId", goodsId);
        android.support.v4.media.RequestSteps.ioToMain(RetrofitFactory.createService(MallApi.class)
                .useProps(data))
                .subscribe(new ErrorCallbackObserver<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        refreshUserInfo();
                        if (props != null) {
                            props.setStatus(1);
                            getPropsLiveData().postValue(props);
                        }
                        getMessageLiveData().postValue(baseBean.getMessage());
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        androidx.constraintlayout.core.state.FailureLog.error("requestUseProps onFailure: code：", code, ", message:",
                                message, "GoodsListViewModel");
                        failedMessageOfUseProps(GoodsListViewModel.this).postResult(code, message);
                    }
                });
    }
}
