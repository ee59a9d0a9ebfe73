package com.jalvomex.lib_common.viewmodel;

import com.welretra.lib_base.mvvm.customview.BaseCustomViewModel;

import java.time.LocalDateTime;

/**
 * Plain data holder. The time fields use java.time.LocalDateTime rather than java.time.
 */
public class HomeBannerBean extends BaseCustomViewModel {
    public String bannerId;
    public String imgUrl;
    public String backgroundUrl;
    public Integer hrefType;
    public Integer targetType;
    public String hrefUrl;
    public Integer isUserInfo;
    public String name;
    public LocalDateTime statTime;
    public LocalDateTime endTime;
}
