/*
 * Hint screen on BaseBindActivity with CommonActivityHintBinding; it reports layout id 0 and does
 * nothing in initView.
 */
package com.jalvomex.lib_common.activity;

import com.jalvomex.lib_common.databinding.CommonActivityHintBinding;
import com.welretra.lib_base.mvvm.activity.BaseBindActivity;

public class HintActivity extends BaseBindActivity<CommonActivityHintBinding> {
    @Override
    public final int getLayoutId() {
        return 0;
    }

    @Override
    public final void initView() {

    }
}
