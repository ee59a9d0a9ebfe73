package com.welretra.lib_base.mvvm.activity;

import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * A screen whose layout (getLayoutId()) is a data-binding layout: mBinding holds its views once the content is set,
 * then initView() runs.
 */
public abstract class BaseBindActivity<B extends ViewDataBinding> extends BaseActivity {

    public B mBinding;

    public abstract void initView();

    @Override
    public void initContentView() {
        mBinding = DataBindingUtil.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        initView();
    }

    @Override
    public void initListener() {
    }
}
