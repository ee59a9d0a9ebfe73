/*
 * Time helpers: an absolute offset from a given server time, a millisecond duration formatter, and
 * shared date formats used to build timestamped file names.
 */
package media.util;

import app.util.TimeFormatter;

import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class TimeUtils {

    /**
     * 获取与当前时间的时差
     *
     * @param serverTime 时间
     * @return 时差，出错时返回 -1
     */
    public static int getServerTimeOffset(long serverTime) {
        long offset;
        try {
            String now = TimeFormatter.format(System.currentTimeMillis());
            // The current time is formatted, cut to its first 10 characters and parsed back before
            // the absolute difference is taken. Any formatting or parsing exception returns -1.
            offset = Math.abs(TimeFormatter.parse(now.length() > 10 ? now.substring(0, 10) : now) - serverTime);
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
        return (int) offset;
    }

    public static String formatDuration(long duration) {
        String unit = (duration < 0) ? "-" : "";
        duration = Math.abs(duration);
        // 据单位转为秒数
        duration = duration / 1000;
        long second = duration % 60;
        long minute = (duration / 60) % 60;
        long hours = duration / 3600;
        String shortTime;
        // Hours appear only when nonzero and are not wrapped at 24. 3723000 ms gives 1:02:03,
        // 65000 ms gives 01:05, and -65000 gives -01:05. Leftover milliseconds are dropped.
        if (hours > 0) {
            shortTime = String.format(Locale.getDefault(), "%s%d:%02d:%02d", unit, hours, minute, second);
        } else {
            shortTime = String.format(Locale.getDefault(), "%s%02d:%02d", unit, minute, second);
        }
        return shortTime;
    }

    @SuppressLint("SimpleDateFormat")
    public final static SimpleDateFormat fileNameFormat = new SimpleDateFormat("yyyyMMddHHmmssSSS");

    @SuppressLint("SimpleDateFormat")
    public final static SimpleDateFormat monthFormat = new SimpleDateFormat("yyyy-MM");

    @SuppressLint("SimpleDateFormat")
    public final static SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public static String createFileName(String prefix) {
        long millis = System.currentTimeMillis();

        // The prefix is followed by 17 digits running from year to millisecond, so two calls in
        // the same millisecond return the same name.
        String fileName = prefix + fileNameFormat.format(millis);
        return fileName;
    }
}
