package com.welretra.lib_base.mvvm.activity;

import android.view.View;

import com.welretra.lib_base.mvvm.viewmodel.SimpleViewModel;

/**
 * A screen with one view model and a view binding (or a layout id); it listens to its own clicks.
 */
public abstract class BaseSimpleActivity<VM extends SimpleViewModel> extends BaseActivity implements View.OnClickListener {

    public VM mViewModel;

    private View contentView;

    /** The binding's root, or null when getLayoutId() gives the layout. */
    public abstract View initViewBinding();

    @Override
    public View getLayoutView() {
        if (contentView == null) {
            contentView = initViewBinding();
        }
        return contentView;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initContentView() {
    }

    @Override
    public void initListener() {
    }
}
