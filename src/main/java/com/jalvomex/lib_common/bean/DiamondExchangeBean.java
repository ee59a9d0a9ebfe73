package com.jalvomex.lib_common.bean;

import json.JsonKey;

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
    @JsonKey("diamond")
    public int diamond;
    /**
     * diamondConfigList
     */
    @JsonKey("diamondConfigList")
    public List<DiamondConfigListDTO> diamondConfigList;
}
