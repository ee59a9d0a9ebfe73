/*
 * Fragment base tied to one view model of type VM. onCreateView inflates mBinding. onViewCreated
 * creates the view model, observes its results for the view's lifetime, then runs the subclass's
 * onViewCreated() and initListener(). Each onResume forwards to the view model, so it hears of
 * every return to the foreground.
 */
package com.welretra.lib_base.mvvm.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welretra.lib_base.mvvm.viewmodel.BaseMvvmViewModel;
import com.welretra.lib_base.mvvm.viewmodel.ViewModelObservers;

/**
 * A fragment driven by one BaseMvvmViewModel over a data-binding layout: the view model's results come to
 * onNetworkResponded, and it loads when the fragment resumes.
 */
public abstract class BaseMvvmFragment<B extends ViewDataBinding, VM extends BaseMvvmViewModel> extends Fragment {

    public B mBinding;
    public VM viewModel;

    public abstract int getLayoutId();

    /**
     * Called once per created view; the result becomes viewModel before anything observes it.
     */
    public abstract VM getViewModel();

    public abstract void onViewCreated();

    public abstract void initListener();

    public abstract void onNetworkResponded(Object data, boolean isSuccess);

    public String getFragmentTag() {
        return getClass().getSimpleName();
    }

    public boolean isBindARouterInjectServices() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isBindARouterInjectServices()) {
            ARouter.getInstance().inject(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false; the fragment manager adds the root to container.
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = getViewModel();
        // The view's lifecycle, not the fragment's, ends the observation when the view is
        // destroyed, so a recreated view never stacks observers.
        ViewModelObservers.observe(viewModel, getViewLifecycleOwner(), this::onNetworkResponded);
        onViewCreated();
        // Listeners come last, when mBinding and viewModel are both set.
        initListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        viewModel.onResume();
    }
}
