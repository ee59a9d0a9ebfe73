/*
 * Runs one load at a time: refresh() and loadNextPage() set isLoading and call load();
 * notifyResultToListener or loadFail clears it and reports to the weakly held listener. A
 * subclass's load() must reach one of those two, or later load calls are ignored. Paging models
 * advance pageNumber only after a non-empty page.
 */
package com.welretra.lib_base.mvvm.model;

import java.lang.ref.WeakReference;
import java.util.Collection;

/**
 * Loads one kind of data for a view model, page by page when it pages. Subclasses request in load() (pageNumber and
 * pageSize give the page) and hand the answer to notifyResultToListener or loadFail.
 */
public abstract class BaseMvvmModel<D, V> implements MvvmDataObserver<D> {

    public final boolean isPaging;
    private final int initPageNumber;
    public int pageNumber;
    public int pageSize = 20;
    private boolean isLoading;
    private WeakReference<IBaseModelListener> listener;

    public BaseMvvmModel(boolean isPaging) {
        this(isPaging, 1);
    }

    public BaseMvvmModel(boolean isPaging, int initPageNumber) {
        this.isPaging = isPaging;
        this.initPageNumber = initPageNumber;
        this.pageNumber = initPageNumber;
    }

    public abstract void load();

    public void register(IBaseModelListener listener) {
        this.listener = listener == null ? null : new WeakReference<>(listener);
    }

    /** Loads again from the first page. */
    public void refresh() {
        if (!isLoading) {
            pageNumber = initPageNumber;
            isLoading = true;
            load();
        }
    }

    public void loadNextPage() {
        if (!isLoading) {
            isLoading = true;
            load();
        }
    }

    /** Stops telling the listener. */
    public void cancel() {
        listener = null;
    }

    @SuppressWarnings("unchecked")
    public void notifyResultToListener(Object data, boolean isFromCache) {
        // Cleared even when the listener is gone, so a dropped or cancelled listener does not
        // block later loads.
        isLoading = false;
        IBaseModelListener target = listener == null ? null : listener.get();
        if (target == null) {
            return;
        }
        if (isPaging) {
            boolean empty = data == null || (data instanceof Collection && ((Collection<?>) data).isEmpty());
            // Read before the increment below, so it describes the page just loaded. E.g. with
            // initPageNumber 1 and pageSize 20, 20 items give (false, true, true) and pageNumber
            // 2. Then 7 items give (false, false, false) and pageNumber 3, and an empty list
            // leaves it at 3.
            boolean firstPage = pageNumber == initPageNumber;
            boolean full = data instanceof Collection && ((Collection<?>) data).size() >= pageSize;
            if (!empty) {
                pageNumber++;
            }
            target.onLoadSuccess(this, data, new PagingResult(empty, firstPage, full));
        } else {
            target.onLoadSuccess(this, data);
        }
    }

    public void loadFail(String errorMessage) {
        isLoading = false;
        IBaseModelListener target = listener == null ? null : listener.get();
        if (target != null) {
            // pageNumber stays put, so the next loadNextPage retries the same page.
            target.onLoadFail(this, errorMessage, new PagingResult(true, pageNumber == initPageNumber, false));
        }
    }

    @Override
    public void onFailure(int code, String errorMsg) {
        loadFail(errorMsg);
    }
}
