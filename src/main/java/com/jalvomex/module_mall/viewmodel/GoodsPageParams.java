/*
 * Request map for one page of goods: goodsType and pageNumber go in under those keys, with
 * pageSize fixed at 12. The view model and both ints are also kept as fields.
 */
package com.jalvomex.module_mall.viewmodel;

import java.util.HashMap;

public final class GoodsPageParams extends HashMap<String, Object> {
    final GoodsListViewModel viewModel;

    final int goodType;
    final int pageNumber;

    public GoodsPageParams(GoodsListViewModel viewModel, int goodType, int pageNumber) {
        this.viewModel = viewModel;

        this.goodType = goodType;
        this.pageNumber = pageNumber;

        put("goodsType", goodType);
        put("pageNumber", pageNumber);
        put("pageSize", 12);
    }

}
