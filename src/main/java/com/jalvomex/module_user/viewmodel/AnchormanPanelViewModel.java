/*
 * Loads a streamer's live-show statistics. loadLiveShowData always requests one page of show
 * durations, and on the first page it also requests the total duration for the period. Each call
 * goes through RequestSteps.ioToMain and is subscribed with a callback that receives this view
 * model and the stream type; the total's callback also gets the date string.
 */
package com.jalvomex.module_user.viewmodel;

import util.DateUtils;

import android.support.v4.media.RequestSteps;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import app.network.RetrofitFactory;
import app.observer.LiveShowDurationCallback;
import app.observer.MonthTotalDurationCallback;

import com.jalvomex.module_user.api.UserApi;
import com.jalvomex.module_user.bean.IncomeBean;
import com.jalvomex.module_user.bean.IncomeTotalBean;
import com.jalvomex.module_user.bean.LiveShowDurationBean;
import com.jalvomex.module_user.bean.MonthTotalDurationBean;
import com.welretra.lib_base.bean.BasePageContentBean;
import com.welretra.lib_base.bean.CommonResult;
import com.welretra.lib_base.mvvm.livedata.UnPeekLiveData;
import com.welretra.lib_base.mvvm.viewmodel.SimpleViewModel;
import com.welretra.lib_base.utils.GamfunUtils;

import java.util.HashMap;

public class AnchormanPanelViewModel extends SimpleViewModel {
    public MutableLiveData<MonthTotalDurationBean> monthTotalDuration = new MutableLiveData<>();
    public MutableLiveData<BasePageContentBean<LiveShowDurationBean>> liveShowDurations = new MutableLiveData<>();
    public MutableLiveData<BasePageContentBean<IncomeBean>> incomeList = new MutableLiveData<>();
    public MutableLiveData<IncomeTotalBean> incomeTotal = new MutableLiveData<>();
    public UnPeekLiveData<CommonResult> commonResult = new UnPeekLiveData<>();

    public final void loadLiveShowData(int pageNumber, String dateStr, String streamingType) {
        // Page 0 marks the first load of a filter, so the total is fetched once per filter and not
        // again for later pages.
        if (pageNumber == 0){
            //首次请求
            HashMap<String, Object> param = new HashMap<>();
            param.put("userId",GamfunUtils.getCurrentUserId());
            // A null or empty dateStr means the current month so far: from
            // DateUtils.getMonthStart() up to the current epoch milliseconds. Otherwise the given
            // string is sent as censusMonth.
            if (TextUtils.isEmpty(dateStr)){
                param.put("censusStartDate", DateUtils.getMonthStart());
                param.put("censusEndDate",System.currentTimeMillis());
            }else{
                param.put("censusMonth", dateStr);
            }
            param.put("streamingType", streamingType);
            RequestSteps.ioToMain(RetrofitFactory.createService(UserApi.class).getAnchorLiveShowTotalDuration(param))
                    .subscribe(new MonthTotalDurationCallback(this, dateStr, streamingType));
        }
        // The page request repeats the total's filter keys so that both cover the same period and
        // stream type.
        HashMap<String, Object> param = new HashMap<>();
        param.put("userId", GamfunUtils.getCurrentUserId());
        if (TextUtils.isEmpty(dateStr)){
            param.put("censusStartDate", DateUtils.getMonthStart());
            param.put("censusEndDate", System.currentTimeMillis());
        }else{
            param.put("censusMonth", dateStr);
        }
        param.put("streamingType", streamingType);
        param.put("pageNumber", pageNumber);
        // The page size is fixed at 15 and numbering starts at 0, so pageNumber 2 asks for rows 30
        // to 44.
        param.put("pageSize", 15);
        RequestSteps.ioToMain(RetrofitFactory.createService(UserApi.class).getAnchorLiveShowDurationList(param))
                .subscribe(new LiveShowDurationCallback(this, streamingType));
    }
}
