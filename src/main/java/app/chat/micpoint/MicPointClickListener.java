/*
 * Click listener bound to one seat. It reads the adapter's listener at tap time, so a listener set
 * later still receives the seat, and with none set the tap does nothing.
 */
package app.chat.micpoint;

import android.view.View;

import com.jalvomex.lib_common.bean.room.MicPointCacheBean;
import com.jalvomex.module_chatroom.adapter.MicPositionAdapter;

/**
 * A tap on one seat, handed to the adapter's listener.
 */
public final class MicPointClickListener implements View.OnClickListener {
    private final MicPositionAdapter adapter;
    private final MicPointCacheBean seat;

    public MicPointClickListener(MicPositionAdapter adapter, MicPointCacheBean seat) {
        this.adapter = adapter;
        this.seat = seat;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onMicClicked(seat);
        }
    }
}
