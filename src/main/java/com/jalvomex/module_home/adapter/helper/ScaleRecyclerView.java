/*
 * RecyclerView that, when it has at least three children, draws child 2 last so it sits on top of
 * its neighbours; each constructor enables custom drawing order so that getChildDrawingOrder is
 * consulted.
 */
package com.jalvomex.module_home.adapter.helper;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 滑动不覆盖的RecyclerView
 */
public class ScaleRecyclerView extends RecyclerView {

    public ScaleRecyclerView(Context context) {
        super(context);
        setChildrenDrawingOrderEnabled(true);
    }

    public ScaleRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setChildrenDrawingOrderEnabled(true);
    }

    public ScaleRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setChildrenDrawingOrderEnabled(true);
    }

    @Override
    public int getChildDrawingOrder(int childCount, int i) {
        // Swaps the last drawing slot with slot 2: with 5 children, slot 4 draws child 2 and slot
        // 2 draws child 4; with 2 children, slot 1 stays 1.
        if (i == childCount - 1) {
            return 2 > i ? i : 2;
        } else if (i == 2) {
            return childCount - 1;
        }
        return i;
    }

}
