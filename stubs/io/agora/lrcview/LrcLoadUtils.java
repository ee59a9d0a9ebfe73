/* Stand-in for the lyrics view of AgoraIO-Community (see LrcView): reads an LRC file ("[mm:ss.xx]text" lines). */
package io.agora.lrcview;

import io.agora.lrcview.bean.LrcData;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class LrcLoadUtils {
    private static final Pattern TIME = Pattern.compile("\\[(\\d+):(\\d+)(?:[.:](\\d+))?]");

    private LrcLoadUtils() {
    }

    /** The lines of the file in time order (a line with several time tags stands at each); null when unreadable. */
    public static LrcData parse(File file) {
        if (file == null || !file.isFile()) {
            return null;
        }
        LrcData data = new LrcData();
        try {
            for (String raw : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
                Matcher m = TIME.matcher(raw);
                int end = 0;
                java.util.List<Long> times = new java.util.ArrayList<>();
                while (m.find() && m.start() == end) {
                    String fraction = m.group(3) == null ? "0" : (m.group(3) + "00").substring(0, 3);
                    times.add(Long.parseLong(m.group(1)) * 60_000 + Long.parseLong(m.group(2)) * 1000 + Long.parseLong(fraction));
                    end = m.end();
                }
                String text = raw.substring(end).trim();
                for (long time : times) {
                    data.lines.add(new LrcData.Line(time, text));
                }
            }
        } catch (IOException e) {
            return null;
        }
        data.lines.sort((a, b) -> Long.compare(a.startTime, b.startTime));
        return data;
    }
}
