/*
 * Upload result with a URL, a nullable Integer status and an untyped index value.
 */
package com.jalvomex.lib_common.bean;

import com.welretra.lib_base.mvvm.customview.BaseCustomViewModel;

/**
 * 忽略代码混淆
 */
public class UploadFileBean extends BaseCustomViewModel {
    public String url;
    public Integer status;
    public Object index;
}
