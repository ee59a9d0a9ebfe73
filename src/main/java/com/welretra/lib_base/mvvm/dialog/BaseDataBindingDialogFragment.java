/*
 * Bottom-anchored dialog over an inflated data-binding layout: onCreate sets bottom gravity,
 * onCreateView fills mBinding, and onViewCreated hands over to initView. In onStart the base
 * applies the gravity and full width, then a full-screen subclass widens the height too.
 */
package com.welretra.lib_base.mvvm.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * A dialog over a data-binding layout: mBinding holds its views, then initView() runs. It sits at the bottom, full
 * width, unless isFullScreen().
 */
public abstract class BaseDataBindingDialogFragment<B extends ViewDataBinding> extends BaseDialogFragment {

    public B mBinding;

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract String getFragmentTag();

    public boolean isFullScreen() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setGravity(Gravity.BOTTOM);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the dialog fragment adds the returned root itself.
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // mBinding is already set here, since onCreateView runs first.
        initView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog() is null when the fragment is embedded rather than shown as a dialog.
        Window window = getDialog() == null ? null : getDialog().getWindow();
        // Runs after super.onStart so the MATCH_PARENT height replaces the base's WRAP_CONTENT.
        if (window != null && isFullScreen()) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
    }
}
