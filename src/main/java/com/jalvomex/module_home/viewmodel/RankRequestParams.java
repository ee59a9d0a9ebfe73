/*
 * Builds the query map for a ranking-page request, holding the ids as final fields and copying
 * them into the map.
 */
package com.jalvomex.module_home.viewmodel;

import java.util.HashMap;

public final class RankRequestParams extends HashMap<String, Object> {

    final int topType;

    final int subType;

    final int pageNumber;

    final int pageSize;

    public RankRequestParams(RankingListViewModel viewModel, int topType, int subType, int pageNumber) {
        super();
        this.model = viewModel;
        this.topType = topType;
        this.subType = subType;
        this.pageNumber = pageNumber;
        // The page size is fixed at 15. For example, pageNumber 2 produces keys topType, type
        // (holding subType), pageNumber 2 and pageSize 15.
        this.pageSize = 15;

        put("topType", topType);
        put("type", subType);
        put("pageNumber", pageNumber);
        put("pageSize", pageSize);
    }

    final RankingListViewModel model;
}
