/*
 * Fragment base that inflates a data-binding layout into mBinding and then runs the subclass's
 * initView and initListener hooks, optionally after ARouter injection in onCreate.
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

/**
 * A fragment whose layout (getLayoutId()) is a data-binding layout: mBinding holds its views, then initView and
 * initListener run.
 */
public abstract class BaseBindFragment<B extends ViewDataBinding> extends Fragment {

    public B mBinding;

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initListener();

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
        // attachToRoot is false; the fragment manager attaches the returned root to container.
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView comes first so listeners can use what it built, such as an adapter.
        initView();
        initListener();
    }
}
