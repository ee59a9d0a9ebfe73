/* Stand-in for the lyrics view of AgoraIO-Community (see LrcView): the lines of a song, each with its start time. */
package io.agora.lrcview.bean;

import java.util.ArrayList;
import java.util.List;

public class LrcData {
    public final List<Line> lines = new ArrayList<>();

    public static final class Line {
        public final long startTime;
        public final String text;

        public Line(long startTime, String text) {
            this.startTime = startTime;
            this.text = text;
        }
    }
}
