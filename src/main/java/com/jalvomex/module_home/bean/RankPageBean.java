/*
 * A ranking page: BasePageContentBean over RankingListBean rows, plus an int topType.
 */
package com.jalvomex.module_home.bean;

import com.welretra.lib_base.bean.BasePageContentBean;

public class RankPageBean extends BasePageContentBean<RankingListBean> {
    public int topType;
}
