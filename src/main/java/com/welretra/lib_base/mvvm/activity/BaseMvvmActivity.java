package com.welretra.lib_base.mvvm.activity;

import com.welretra.lib_base.mvvm.viewmodel.BaseMvvmViewModel;
import com.welretra.lib_base.mvvm.viewmodel.ViewModelObservers;

/**
 * A screen driven by one BaseMvvmViewModel: what the view model loads comes to onNetworkResponded (success), and
 * an empty or failed load comes there with no data (no success).
 */
public abstract class BaseMvvmActivity extends BaseActivity {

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
    protected void onResume() {
        super.onResume();
        if (viewModel != null) {
            viewModel.onResume();
        }
    }
}
