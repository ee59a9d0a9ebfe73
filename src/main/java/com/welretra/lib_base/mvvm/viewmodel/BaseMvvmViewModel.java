/*
 * Turns the results of one model into LiveData for the views. The model is created and registered
 * lazily. It reports back through onLoadSuccess and onLoadFail, which fill mData for a single
 * item, or dataList for paged items, and also viewStatusLiveData and errorMessage. onResume starts
 * the first load by queuing model.refresh() on an idle handler, or re-posts values already held.
 * onDestroy drops the held item so the next onResume loads again, and onCleared cancels the model.
 */
package com.welretra.lib_base.mvvm.viewmodel;

import android.os.Looper;
import android.os.MessageQueue;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.welretra.lib_base.mvvm.livedata.UnPeekLiveData;
import com.welretra.lib_base.mvvm.model.BaseMvvmModel;
import com.welretra.lib_base.mvvm.model.IBaseModelListener;
import com.welretra.lib_base.mvvm.model.PagingResult;
import com.welretra.lib_base.mvvm.view.ViewModelLifecycle;
import com.welretra.lib_base.utils.ToastUtils;

import java.util.List;

/**
 * 基本 mvvm viewmodel，处理基础的逻辑如加载数据，分页等
 */
public abstract class BaseMvvmViewModel<MODEL extends BaseMvvmModel, DATA> extends ViewModel implements ViewModelLifecycle, IBaseModelListener<DATA> {

    /**
     * 加载后的数据
     */
    public UnPeekLiveData<DATA> mData = new UnPeekLiveData<>();
    /**
     * Holds all pages loaded so far; later pages are appended to this same list instead of
     * replacing it.
     */
    public UnPeekLiveData<List<DATA>> dataList = new UnPeekLiveData<>();
    public UnPeekLiveData<ViewStatus> viewStatusLiveData = new UnPeekLiveData<>();
    /**
     * 错误消息内容
     */
    public UnPeekLiveData<String> errorMessage = new UnPeekLiveData<>();


    private MODEL model;

    //region Life Cycle start ================================================================

    public BaseMvvmViewModel() {
        // setValue, unlike postValue, must run on the main thread, so this ViewModel has to be
        // constructed there.
        viewStatusLiveData.setValue(ViewStatus.LOADING);
    }

    @Override
    public void onCreate() {

    }

    /**
     * onResume时调用：没有数据时创建model并在空闲时刷新，否则重新分发已有数据和状态
     */
    @Override
    public void onResume() {
        LiveData<DATA> value = mData;
        // A load starts whenever no item is held, including after onDestroy has swapped in a
        // fresh, empty mData.
        if (value == null || value.getValue() == null) {
            //request data
            createAndRegisterViewModel();
            // Runs once, when this thread's message queue has no pending work; returning false
            // removes the handler after that single call.
            Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
                @Override
                public boolean queueIdle() {
                    model.refresh();
                    return false;
                }
            });
        } else {
            //previously requested data
            mData.postValue(mData.getValue());
            viewStatusLiveData.postValue(viewStatusLiveData.getValue());
        }
    }

//endregion Life Cycle end ================================================================

    @Override
    public void onDestroy() {
        mData = new UnPeekLiveData<>();
    }

    @Override
    public void onAny(LifecycleOwner owner, Lifecycle.Event event) {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onCleared() {
        if (model != null) {
            model.cancel();
        }
        super.onCleared();
    }

//region interface methods start ================================================================

    @Override
    public void onLoadSuccess(BaseMvvmModel model, DATA data, PagingResult... results) {
        // Paging models must pass at least one PagingResult; only results[0] is read.
        if (model.isPaging) {
            PagingResult pagingResult = results[0];
            // An empty page leaves dataList untouched: on the first page it means no content, on a
            // later page the end of the list.
            if (pagingResult.isEmpty) {
                if (pagingResult.isFirstPage) {
                    viewStatusLiveData.postValue(ViewStatus.EMPTY);
                } else {
                    viewStatusLiveData.postValue(ViewStatus.NO_MORE_DATA);
                }
            } else {
                if (pagingResult.isFirstPage) {
                    // The cast is unchecked, so for paging models data must be a List.
                    dataList.postValue((List<DATA>) data);
                } else {
                    // Appends in place, so dataList must already hold a first page; e.g. pages of
                    // 20 and then 10 items leave one list of 30, which is then posted again.
                    dataList.getValue().addAll((List<DATA>) data);
                    dataList.postValue(dataList.getValue());
                }
                viewStatusLiveData.postValue(ViewStatus.SHOW_CONTENT);
            }
        } else {
            // Non-paging results go only to mData; dataList is not touched.
            mData.postValue(data);
            viewStatusLiveData.postValue(ViewStatus.SHOW_CONTENT);
        }

    }

    @Override
    public void onLoadFail(BaseMvvmModel model, String errMsg, PagingResult... results) {
        errorMessage.postValue(errMsg);
        ToastUtils.showShort(errMsg);
        // Only a failed first page counts as a refresh error; any failure without results,
        // including non-paging loads, becomes LOAD_MORE_FAILED.
        if (results.length > 0 && results[0].isFirstPage) {
            viewStatusLiveData.postValue(ViewStatus.REFRESH_ERROR);
        } else {
            viewStatusLiveData.postValue(ViewStatus.LOAD_MORE_FAILED);
        }
    }
//endregion interface methods end ================================================================

//region model 相关操作 start ================================================================

    /**
     * 获取model，为空时创建（不注册监听）
     */
    public MODEL getModel() {
        // createAndRegisterViewModel registers only a model it creates itself, so a model first
        // created here is never registered as this listener.
        if (model == null) {
            model = createModel();
        }
        return model;
    }

//endregion model 相关操作 end ================================================================

//region 内部实现相关 start ================================================================

    /**
     * 创建model
     */
    public abstract MODEL createModel();

    /**
     * 创建model并注册当前监听
     */
    private void createAndRegisterViewModel() {
        if (model == null) {
            model = createModel();
            if (model != null) {
                model.register(this);
            }
        }
    }

    /**
     * 创建并注册model，然后加载下一页数据
     */
    public void getCachedDataAndLoad() {
        createAndRegisterViewModel();
        if (model != null) {
            // Results arrive later through onLoadSuccess or onLoadFail.
            model.loadNextPage();
        }
    }

    /**
     * 刷新数据，必要时先创建并注册model
     */
    public void refresh() {
        createAndRegisterViewModel();
        // If createModel returned null, nothing loads and the status is unchanged.
        if (model != null) {
            model.refresh();
        }
    }
//endregion 内部实现相关 end ================================================================
}
