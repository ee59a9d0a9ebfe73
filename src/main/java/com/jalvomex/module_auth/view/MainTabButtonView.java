/*
 * Custom RelativeLayout that, from each constructor, inflates its tab-button layout through data
 * binding and attaches it as its own child, adding no listeners or state of its own.
 */
package com.jalvomex.module_auth.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.jalvomex.module_auth.R;
import com.jalvomex.module_auth.databinding.LayoutMainTabButtonViewBinding;

/**
 * 首页切换视图
 */
public class MainTabButtonView extends RelativeLayout {

    public MainTabButtonView(Context context) {
        super(context);
        initTabButtonView();
    }

    public MainTabButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTabButtonView();
    }

    public MainTabButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initTabButtonView();
    }

    /**
     * 初始化视图
     */
    public final void initTabButtonView(){
        // With attachToParent true this view becomes the parent of the inflated root. The returned
        // binding is kept only in a local, so nothing outside can reach it later.
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LayoutMainTabButtonViewBinding buttonBinding = DataBindingUtil.inflate(inflater,
                R.layout.layout_main_tab_button_view,this,true);
    }
}
