/*
 * Fragment base that takes its view from getViewBinding() or, failing that, inflates
 * getLayoutId(), then runs three setup hooks. ARouter injection in onCreate is opt-in through
 * isBindARouterInjectServices().
 */
package com.welretra.lib_base.mvvm.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * A fragment whose view comes from getViewBinding() (or, when that is null, the layout getLayoutId()); once it
 * exists, initialize, initView and initListener run in that order.
 */
public abstract class BaseFragment extends Fragment {

    public abstract int getLayoutId();

    /**
     * A non-null view here means getLayoutId() is never read, though subclasses must still
     * implement it.
     */
    public View getViewBinding() {
        return null;
    }

    public String getFragmentTag() {
        return getClass().getSimpleName();
    }

    public boolean isBindARouterInjectServices() {
        return false;
    }

    /**
     * Empty by default; savedInstanceState is null on a first creation and set after the fragment
     * is recreated.
     */
    public void initialize(Bundle savedInstanceState) {
    }

    public abstract void initView();

    public abstract void initListener();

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
        View view = getViewBinding();
        // attachToRoot is false; the fragment manager adds the view to container.
        return view != null ? view : inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initialize runs before the view hooks, so whatever it sets up is ready for initView and
        // initListener.
        initialize(savedInstanceState);
        initView();
        initListener();
    }
}
