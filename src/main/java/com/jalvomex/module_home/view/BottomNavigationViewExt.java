package com.jalvomex.module_home.view;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * The main screen's bottom tab bar.
 */
public class BottomNavigationViewExt extends BottomNavigationView {
    public BottomNavigationViewExt(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Every tab keeps its label and place: no shifting when one is selected. */
    public void a() {
        setLabelVisibilityMode(LABEL_VISIBILITY_LABELED);
    }
}
