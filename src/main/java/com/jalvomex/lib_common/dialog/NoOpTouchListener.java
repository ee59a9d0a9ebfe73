/*
 * Touch listener that consumes no events, so the gift pager keeps its normal swipe handling.
 */
package com.jalvomex.lib_common.dialog;

import android.view.MotionEvent;
import android.view.View;

public final class NoOpTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // 返回 false：不消费触摸事件
        // 触摸（ACTION_DOWN、MOVE、UP 等）还是会正常分发到下面的子 View，ViewPager 也能照常处理滑动。
        return false;
    }
}
