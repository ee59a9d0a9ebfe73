package com.welretra.lib_base.mvvm.viewmodel;

/**
 * 页面显示状态
 */
public enum ViewStatus {
    /**
     * Initial state. BaseMvvmViewModel sets it in its constructor.
     */
    LOADING,//显示状态页面
    EMPTY,//显示状态页面
    SHOW_CONTENT,//显示内容
    NO_MORE_DATA,//没有更多数据
    REFRESH_ERROR,//刷新错误
    LOAD_MORE_FAILED,//加载更多失败
    NO_NETWORK//没有网络，重新加载
}
