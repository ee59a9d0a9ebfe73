package barrage.item;

import android.view.View;

/** One view travelling across the barrage: its lane and position once placed. */
public final class BarrageItem {
    public final View view;
    public boolean placed;
    public int lane;
    public float x;
    public float y;
    public long startTime;

    public BarrageItem(View view) {
        this.view = view;
    }
}
