/*
 * Turns a page of settlement records into the income detail page shape an IncomeDialogViewModel
 * uses. Failures are logged and posted with their code. On success each SettlementDetailBean is
 * copied field by field into a new IncomeDetailBean. The copies are wrapped in a new
 * BasePageContentBean that carries the source page's paging numbers, and that page is posted to
 * incomeDetails.
 */
package app.observer;

import android.util.Log;


import app.network.ErrorCallbackObserver;
import com.jalvomex.module_user.bean.IncomeDetailBean;
import com.jalvomex.module_user.bean.SettlementDetailBean;
import com.jalvomex.module_user.viewmodel.IncomeDialogViewModel;
import com.welretra.lib_base.bean.BaseBean;
import com.welretra.lib_base.bean.BasePageContentBean;

import java.util.ArrayList;
import java.util.List;

public final class SettlementIncomeCallback extends ErrorCallbackObserver {
    public final IncomeDialogViewModel incomeDialogViewModel;

    public SettlementIncomeCallback(final IncomeDialogViewModel incomeDialogViewModel){
        this.incomeDialogViewModel = incomeDialogViewModel;
    }

    @Override
    public void onFailure(int code, String message) {
        Log.e("IncomeDialogViewModel", "requestIncomeBySettlement 请求失败 " + message);
        incomeDialogViewModel.getFailedMessage().postResult(code, message);
    }
    @Override
    public void onSuccess(Object object) {
        @SuppressWarnings("unchecked")
        BaseBean<BasePageContentBean<SettlementDetailBean>> bean = (BaseBean<BasePageContentBean<SettlementDetailBean>>)object;
        Log.d("IncomeDialogViewModel", "requestIncomeBySettlement 请求成功");
        // The result page must be non-null, and only its content list is allowed to be null.
        BasePageContentBean<SettlementDetailBean> bean1 = bean.getResult();
        // A null or empty content list posts nothing, so incomeDetails keeps whatever page it last
        // held.
        if (bean1.content != null && bean1.content.size() != 0){
            // Convert settlement records into income detail entries
            List<IncomeDetailBean> incomeDetailBeans = new ArrayList<>();
            // Order is kept, so a page of 3 settlements yields 3 income entries in the same order.
            // Some names change on the way, e.g. amount becomes income, giverName becomes nickName
            // and settlementLogId becomes orderId.
            for (SettlementDetailBean settlementDetailBean : bean1.content){
                IncomeDetailBean incomeDetailBean = new IncomeDetailBean();
                incomeDetailBean.businessIconUrl = settlementDetailBean.businessIconUrl;
                incomeDetailBean.businessType = settlementDetailBean.businessType;
                incomeDetailBean.giftName = settlementDetailBean.giftName;
                incomeDetailBean.createTimeTimeStamp = settlementDetailBean.createdTimeTimestamp;
                incomeDetailBean.createTime = settlementDetailBean.createdTime;
                incomeDetailBean.income = settlementDetailBean.amount;
                incomeDetailBean.nickName = settlementDetailBean.giverName;
                incomeDetailBean.orderId = settlementDetailBean.settlementLogId;
                incomeDetailBeans.add(incomeDetailBean);
            }
            BasePageContentBean<IncomeDetailBean> contentBean = new BasePageContentBean<>();
            contentBean.content = incomeDetailBeans;
            // Paging numbers are copied unchanged. For example, a source page with pageNumber 2
            // and totalElements 45 is reported with the same values after conversion.
            contentBean.pageNumber = bean1.pageNumber;
            contentBean.pageSize = bean1.pageSize;
            contentBean.totalPage = bean1.totalPage;
            contentBean.totalElements = bean1.totalElements;
            incomeDialogViewModel.incomeDetails.postValue(contentBean);
        }
    }
}
