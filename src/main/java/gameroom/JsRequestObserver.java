/*
 * Carries a request made for the web page and answers it through
 * GameRoomModel.sendCallbackResponse under the page's callbackId. It keeps the url and body only
 * for logging. On failure the page receives a map of code and message; on success it receives the
 * whole BaseBean.
 */
package gameroom;

import com.welretra.lib_base.bean.BaseBean;
import com.welretra.lib_base.mvvm.model.MvvmDataObserver;
import com.welretra.lib_base.utils.JsonUtils;

import logging.LogUtil;

import java.util.HashMap;

public final class JsRequestObserver implements MvvmDataObserver  {
    public final GameRoomModel model;
    public final String url;
    public final String body;
    public final String callbackId;

    public JsRequestObserver(GameRoomModel gameRoomModel, String url, String body, String callbackId) {
        this.model=gameRoomModel;
        this.url = url;
        this.body = body;
        this.callbackId = callbackId;
    }

    @Override
    public final void onFailure(int code, String errorMsg) {
        // errorMsg is logged in JSON form, so it appears quoted.
        LogUtil.log(model.tag, "url： " + url, "body： " + body,
                "请求失败 :" + JsonUtils.gsonString(errorMsg));

        HashMap<Object, Object> hashMap = new HashMap<>();
        hashMap.put("code", code);
        hashMap.put("message", errorMsg);

        model.sendCallbackResponse(hashMap, callbackId);
    }

    @Override
    public final void onSuccess(Object Json, boolean isEmpty) {
        BaseBean baseBean = (BaseBean) Json;

        LogUtil.log(model.tag, "url： " + url, "body： " + body, "请求成功 : ……");

        model.sendCallbackResponse(baseBean, callbackId);
    }

}
