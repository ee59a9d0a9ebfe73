package com.welretra.lib_base.mvvm.model;

/**
 * What one loaded page of a paging model was: empty or not, the first page or a later one, and whether more follow.
 */
public class PagingResult {
    public final boolean isEmpty;
    public final boolean isFirstPage;
    public final boolean hasNextPage;

    public PagingResult(boolean isEmpty, boolean isFirstPage, boolean hasNextPage) {
        this.isEmpty = isEmpty;
        this.isFirstPage = isFirstPage;
        this.hasNextPage = hasNextPage;
    }
}
