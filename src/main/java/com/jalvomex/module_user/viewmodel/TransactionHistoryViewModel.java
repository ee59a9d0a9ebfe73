/*
 * Loads transaction history for one month. loadTransactions requests a page of 20 records of a
 * query type, and on page 0 it also calls loadMonthCount for that month's summary. The list
 * response goes to TransactionObserver. The summary is handled inline: it is tagged with the query
 * type and posted to monthData, and a failure posts its code and message to getFailedMessage().
 */
package com.jalvomex.module_user.viewmodel;

import util.DateUtils;

import android.support.v4.media.RequestSteps;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import app.network.ErrorCallbackObserver;
import app.network.RetrofitFactory;
import app.observer.TransactionObserver;

import com.jalvomex.lib_common.bean.ResellPointsBean;
import com.jalvomex.lib_common.viewmodel.RechargeViewModel;
import com.jalvomex.module_user.api.UserApi;
import com.jalvomex.module_user.bean.TransactionDetailBean;
import com.jalvomex.module_user.bean.TransactionListBean;
import com.jalvomex.module_user.bean.TransactionMonthBean;
import com.jalvomex.module_user.bean.TransferDetailBean;
import com.jalvomex.module_user.bean.TransferListBean;
import com.welretra.lib_base.bean.BaseBean;
import com.welretra.lib_base.bean.BasePageContentBean;

import java.util.HashMap;

@SuppressWarnings("unchecked")
public class TransactionHistoryViewModel extends RechargeViewModel {

    public MutableLiveData<TransactionMonthBean> monthData = new MutableLiveData();
    public MutableLiveData<TransactionListBean> transactionList = new MutableLiveData();
    public MutableLiveData<TransactionDetailBean> transactionDetail = new MutableLiveData();
    public MutableLiveData<TransferDetailBean> transferDetail = new MutableLiveData();
    public MutableLiveData<BasePageContentBean<TransferListBean>> transferList = new MutableLiveData();
    public MutableLiveData<ResellPointsBean> resellPoints = new MutableLiveData();


    public final void loadTransactions(int queryType, int pageNumber, String startDate) {
        // Only the first page fetches the summary, so paging further does not request it again.
        if (pageNumber == 0) {
            loadMonthCount(queryType, startDate);
        }

        HashMap<String, Object> param = new HashMap<>();
        param.put("type", queryType);
        // An empty startDate falls back to DateUtils.format with the same pattern the
        // summary uses. This keeps the list and the summary naming the same month.
        param.put("dateStr", TextUtils.isEmpty(startDate) ? DateUtils.format("yyyy-MM") : startDate);
        param.put("pageNumber", pageNumber);
        // 20 rows per page, so pageNumber 1 covers rows 20 to 39.
        param.put("pageSize", 20);
        
        RequestSteps.ioToMain(RetrofitFactory.createService(UserApi.class).getTransactionHistory(param))
                .subscribe(new TransactionObserver(this,queryType));
    }

    /**
     * 请求月交易记录数据
     */
    public final void loadMonthCount(final int queryType, String startDate) {

        HashMap<String, Object> params = new HashMap<>();
        // The summary endpoint uses the keys exchangeType and statisticsDate for the values the
        // list sends as type and dateStr. The date uses the same "yyyy-MM" fallback, so both calls
        // name the same month.
        params.put("exchangeType",queryType);
        params.put("statisticsDate",TextUtils.isEmpty(startDate) ? DateUtils.format("yyyy-MM") : startDate);
        RequestSteps.ioToMain(RetrofitFactory.createService(UserApi.class).getMonthTransactionHistory(params))
                .subscribe(new ErrorCallbackObserver() {
                    @Override
                    public void onSuccess(@androidx.annotation.NonNull Object data) {
                        BaseBean<TransactionMonthBean> baseBean = (BaseBean<TransactionMonthBean>) data;
                        Log.d("TransactionHistoryViewModel","requestMonthDataCount 请求成功 ...");
                        // A null response or null result posts nothing, so monthData keeps its
                        // previous value.
                        if (baseBean != null && baseBean.getResult() != null) {
                            TransactionMonthBean transactionMonthBean = baseBean.getResult();
                            // Every query type posts into the same monthData, so stamping
                            // queryType lets observers tell which type a summary belongs to.
                            transactionMonthBean.queryType = queryType;
                            // postValue can be called from any thread and delivers on the main
                            // thread. If two values are posted before dispatch, only the later one
                            // is seen.
                            monthData.postValue(transactionMonthBean);
                        }
                    }

                    @Override
                    public void onFailure(int code, @androidx.annotation.NonNull String message) {
                        Log.e("TransactionHistoryViewModel", "requestMonthDataCount 请求失败 " + message);
                        // The qualified this is needed because plain this here is the anonymous
                        // observer, not the view model.
                        TransactionHistoryViewModel.this.getFailedMessage().postResult(code, message);
                    }
                });

    }
}
