/*
 * Long-press version of the seat tap, forwarding the bound seat to the adapter's listener when one
 * is set.
 */
package app.chat.micpoint;

import android.view.View;

import com.jalvomex.lib_common.bean.room.MicPointCacheBean;
import com.jalvomex.module_chatroom.adapter.MicPositionAdapter;

/**
 * A long press on one seat, handed to the adapter's listener.
 */
public final class MicPointLongClickListener implements View.OnLongClickListener {
    private final MicPositionAdapter adapter;
    private final MicPointCacheBean seat;

    public MicPointLongClickListener(MicPositionAdapter adapter, MicPointCacheBean seat) {
        this.adapter = adapter;
        this.seat = seat;
    }

    @Override
    public boolean onLongClick(View v) {
        // Returning false when nobody listens leaves the long press unconsumed, and true marks it
        // consumed.
        if (adapter.listener == null) {
            return false;
        }
        adapter.listener.onMicLongClicked(seat);
        return true;
    }
}
