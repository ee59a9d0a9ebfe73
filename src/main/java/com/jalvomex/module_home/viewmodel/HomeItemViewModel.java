/*
 * Data holder for one entry in the home list. Only the item type is set on construction; each
 * other public field keeps its default until a caller assigns it.
 */
package com.jalvomex.module_home.viewmodel;

import com.jalvomex.lib_common.bean.game.GameListBean;
import com.jalvomex.lib_common.viewmodel.HomeBannerBean;
import com.welretra.lib_base.mvvm.customview.BaseCustomViewModel;

import java.util.List;

public final class HomeItemViewModel extends BaseCustomViewModel {

    public String labelIcon;
    public List<String> labelUrl;

    public int itemType;

    /**
     * The type is fixed at construction. Room, goods, banner and game fields stay null or 0 here,
     * so readers must handle unset values for types that do not use them.
     */
    public HomeItemViewModel(int i) {
        itemType = i;
    }


    public String roomName;
    public String roomLabel;

    public int roomType;
    public String roomId;

    public List<MicUserViewModel> userInfoList;

    public String title;

    public String backgroundUrl;//背景

    public String introduction;//简介

    public String goodsId;
    public int icon;
    public String tagName;

    public List<HomeBannerBean> homeBannerViewModels;

    public List<GameListBean> homeGameViewModels;


}
