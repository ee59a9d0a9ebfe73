package com.welretra.lib_base.mvvm.activity;

import androidx.lifecycle.Observer;

import com.welretra.lib_base.mvvm.viewmodel.BaseMvvmViewModel;
import com.welretra.lib_base.mvvm.viewmodel.ViewModelObservers;

/**
 * A screen driven by one BaseMvvmViewModel: what the view model loads comes to onNetworkResponded (success), and
 * an empty or failed load comes there with no data (no success). The screen observes its other live data with
 * itself: each value comes to onNetworkResponded as a success.
 */
public abstract class BaseMvvmActivity extends BaseActivity implements Observer<Object> {

    public BaseMvvmViewModel viewModel;

    public abstract BaseMvvmViewModel getViewModel();

    public abstract void onViewCreated();

    public abstract void onNetworkResponded(Object data, boolean isSuccess);

    @Override
    public void initContentView() {
        viewModel = getViewModel();
        ViewModelObservers.observe(viewModel, this, this::onNetworkResponded);
        onViewCreated();
    }

    @Override
    public void onChanged(Object data) {
        onNetworkResponded(data, true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (viewModel != null) {
            viewModel.onResume();
        }
    }
}
