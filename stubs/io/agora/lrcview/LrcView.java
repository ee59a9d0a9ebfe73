/*
 * Stand-in for the lyrics view (io.agora.lrcview) of AgoraIO-Community's LrcView-Android, which no registry serves:
 * it shows the lyric line the song's position has reached (set by updateTime) as its text.
 */
package io.agora.lrcview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import io.agora.lrcview.bean.LrcData;

public class LrcView extends TextView {
    private LrcData data;
    private long totalDuration;
    private boolean enableDrag = true;

    public LrcView(Context context) {
        this(context, null);
    }

    public LrcView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    /** What the user does to the lyrics by dragging them. */
    public interface OnActionListener {
        void onProgressChanged(long time);

        void onStartTrackingTouch();

        void onStopTrackingTouch();
    }

    public void setEnableDrag(boolean enableDrag) {
        this.enableDrag = enableDrag;
    }

    public void setLrcData(LrcData data) {
        this.data = data;
        updateTime(0);
    }

    public void setTotalDuration(long totalDuration) {
        this.totalDuration = totalDuration;
    }

    /** Shows the line sung at that time (ms); before the first line, the first line waits. */
    public void updateTime(long time) {
        if (data == null || data.lines.isEmpty()) {
            setText("");
            return;
        }
        LrcData.Line current = data.lines.get(0);
        for (LrcData.Line line : data.lines) {
            if (line.startTime > time) {
                break;
            }
            current = line;
        }
        setText(current.text);
    }

    public void reset() {
        data = null;
        totalDuration = 0;
        setText("");
    }
}
