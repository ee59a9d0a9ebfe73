/*
 * Runs on the thread MessageViewModel starts after a failed IM login and shares retryCount with
 * that view model; its request's success path, RegisterEaseMobObserver, calls loginEaseMob again.
 */
package com.jalvomex.module_im.viewmodel;

import android.support.v4.media.ApiClientSteps;

import app.api.ApiClient;

import observer.RequestObserver;

import com.jalvomex.module_im.api.ImApi;
import com.welretra.lib_base.bean.BaseBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;

// Re-registers with Easemob after a delay, at most three times.
public final class RegisterEaseMobTask implements Runnable {
    public final MessageViewModel model;

    // 通过构造传递 ViewModel 引用
    public RegisterEaseMobTask(MessageViewModel model) {
        this.model = model;
    }

    @Override
    public void run() {
        try {
            // The 3000 ms wait spaces the attempts apart; an interrupt ends the thread with a
            // RuntimeException.
            Thread.sleep(3000);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }

        // The cap is checked after the wait: counts 0, 1 and 2 each send one request, and at 3 the
        // task returns without sending one.
        if (model.retryCount >= 3) {
            return;
        }

        model.retryCount++;
        // 获取 ApiService 并发起请求
        Observable<BaseBean<Object>> call = ApiClient.createService(ImApi.class).registerEaseMob(new HashMap<>());
        ApiClient client = ApiClient.getInstance();
        ApiClientSteps.throughTransformer(client, client, new RequestObserver<>(new RegisterEaseMobObserver(model)), call);
    }
}
