package listener;

import com.jalvomex.lib_common.bean.room.MicPointCacheBean;

/**
 * Taps on the seats of the room (MicPositionAdapter).
 */
public interface MicPositionListener {
    void onMicClicked(MicPointCacheBean seat);

    void onMicLongClicked(MicPointCacheBean seat);
}
