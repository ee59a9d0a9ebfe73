/*
 * RelativeLayout that inflates common_layout_empty into itself with data binding and exposes the
 * resulting binding.
 */
package com.jalvomex.lib_common.view;

import com.jalvomex.lib_common.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.jalvomex.lib_common.databinding.CommonLayoutEmptyBinding;

public class CommonEmptyLayout extends RelativeLayout {

    /**
     * Field initializers run after the super constructor, so getContext() is ready; every
     * constructor ends at that super call, so each instance inflates once.
     */
    public final CommonLayoutEmptyBinding binding = DataBindingUtil.inflate((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.common_layout_empty, this, true);
    public CommonEmptyLayout(Context context) {
        this(context,null);
    }

    public CommonEmptyLayout(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public CommonEmptyLayout(Context context, AttributeSet set, int defStyleAttr) {
        super(context, set, defStyleAttr);
    }

}
