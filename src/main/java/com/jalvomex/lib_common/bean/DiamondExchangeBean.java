package com.jalvomex.lib_common.bean;

import com.google.gson.annotations.SerializedName;

import com.welretra.lib_base.mvvm.customview.BaseCustomViewModel;

import java.util.List;

/**
 * diamond
 * diamondConfigList
 * <p>
 * 忽略代码混淆
 */
public class DiamondExchangeBean extends BaseCustomViewModel {
    /**
     * diamond
     */
    @SerializedName("diamond")
    public int diamond;
    /**
     * diamondConfigList
     */
    @SerializedName("diamondConfigList")
    public List<DiamondConfigListDTO> diamondConfigList;
}
