/*
 * Builds the query map for one page: goodsType and pageNumber under those keys, pageSize always
 * 12. It also keeps the model and both ints as fields.
 */
package com.jalvomex.module_mall.viewmodel;

import java.util.HashMap;

public final class GoodsPageQuery extends HashMap<String, Object> {
    final GoodsListViewModel viewModel;

    final int goodType;
    final int pageNumber;

    public GoodsPageQuery(GoodsListViewModel viewModel, int goodType, int pageNumber) {
        this.viewModel = viewModel;

        this.goodType = goodType;
        this.pageNumber = pageNumber;

        put("goodsType", goodType);
        put("pageNumber", pageNumber);
        put("pageSize", 12);
    }

}
