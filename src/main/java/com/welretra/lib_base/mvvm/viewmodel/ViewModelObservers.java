package com.welretra.lib_base.mvvm.viewmodel;

import androidx.lifecycle.LifecycleOwner;

/**
 * How the MVVM screens and dialogs hear their view model: data and lists as successes; an empty list, no more data,
 * or a failed load as a response with no data.
 */
public final class ViewModelObservers {

    public interface Responder {
        void onNetworkResponded(Object data, boolean isSuccess);
    }

    private ViewModelObservers() {
    }

    public static void observe(BaseMvvmViewModel viewModel, LifecycleOwner owner, Responder responder) {
        viewModel.mData.observe(owner, data -> responder.onNetworkResponded(data, true));
        viewModel.dataList.observe(owner, list -> responder.onNetworkResponded(list, true));
        viewModel.viewStatusLiveData.observe(owner, status -> {
            if (status == ViewStatus.EMPTY || status == ViewStatus.NO_MORE_DATA
                    || status == ViewStatus.REFRESH_ERROR || status == ViewStatus.LOAD_MORE_FAILED) {
                responder.onNetworkResponded(null, false);
            }
        });
    }
}
