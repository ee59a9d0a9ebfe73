/*
 * Builds the query map for a user search, copying the content and page number into the map.
 */
package com.jalvomex.module_home.viewmodel;

import java.util.HashMap;

public final class SearchUserRequestParams extends HashMap<String, Object> {

    final String content;

    final int pageNumber;

    public SearchUserRequestParams(SearchUserViewModel viewModel, String content,
            int pageNumber) {
        super();

        this.model = viewModel;
        this.content = content;
        this.pageNumber = pageNumber;

        put("content", content);
        put("pageNumber", pageNumber);
        // The page size is fixed at 20 and is not kept as a field.
        put("pageSize", 20);
    }

    final SearchUserViewModel model;
}
