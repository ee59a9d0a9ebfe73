/*
 * Fragment base whose view comes wholly from initViewBinding(); afterwards three empty hooks run
 * in order, so a subclass overrides only the ones it needs. It also offers a permission check
 * against the host activity and opt-in ARouter injection in onCreate.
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
import com.welretra.lib_base.mvvm.customview.ApplyPermissionsListener;
import com.welretra.lib_base.utils.PermissionsUtils;

/**
 * A fragment with a view binding: once its view exists it runs initialize, initView and initListener, in that order.
 */
public abstract class BaseSimpleFragment extends Fragment {

    /**
     * Its result is returned from onCreateView unchanged and becomes the fragment's view.
     */
    public abstract View initViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container);

    public String getFragmentTag() {
        return getClass().getSimpleName();
    }

    public boolean isBindARouterInjectServices() {
        return false;
    }

    /**
     * requireActivity() throws IllegalStateException when the fragment is not attached to an
     * activity; the outcome arrives through listener.
     */
    public void checkPermissions(String[] permissions, ApplyPermissionsListener listener) {
        PermissionsUtils.applyPermissions(requireActivity(), permissions, listener);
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
        return initViewBinding(inflater, container);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initialize(savedInstanceState);
        initView();
        initListener();
    }

    /**
     * savedInstanceState is null on a first creation and holds the saved state after recreation.
     */
    public void initialize(Bundle savedInstanceState) {
    }

    public void initView() {
    }

    public void initListener() {
    }
}
