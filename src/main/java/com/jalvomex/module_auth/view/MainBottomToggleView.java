/*
 * Builds a bottom tab bar by inflating its layout into this RelativeLayout and giving each of its
 * three tab views its own click listener, each holding a reference back to this view. Those
 * listeners read DEFAULT_TAB_INDEX.
 */
package com.jalvomex.module_auth.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.jalvomex.module_auth.R;
import com.jalvomex.module_auth.databinding.LayoutMainToggleViewBinding;

/**
 * 底部切换视图
 */
public class MainBottomToggleView extends RelativeLayout {

    public interface TabSelectedListener {
    }

    public static final int DEFAULT_TAB_INDEX = 0;
    
    /**
     * Every constructor runs initToggleView, so the tabs exist whichever constructor the layout
     * inflater picks.
     */
    public MainBottomToggleView(Context context) {
        super(context);
        initToggleView();
    }

    public MainBottomToggleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initToggleView();
    }

    public MainBottomToggleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initToggleView();
    }

    /**
     * 初始化视图
     */
    public final void initToggleView(){
        // Passing this with attachToParent true adds the inflated root as a child here. The
        // binding stays a local, so the tab views are reachable only inside this method, and a
        // second call would add another copy of the layout.
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LayoutMainToggleViewBinding toggleViewBinding = DataBindingUtil.inflate(inflater,
                R.layout.layout_main_toggle_view,this,true);
        // 添加点击事件
        toggleViewBinding.homeTab.setOnClickListener(new ToggleFirstClickListener(this));

        toggleViewBinding.profileTab.setOnClickListener(new ToggleSecondClickListener(this));
        toggleViewBinding.discoverTab.setOnClickListener(new ToggleThirdClickListener(this));
    }

    /**
     * 暂留
     */
    public void setOnTabSelectedListener(TabSelectedListener listener) {}
}
