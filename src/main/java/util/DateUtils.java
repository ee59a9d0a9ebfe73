package util;

import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates and durations as the screens show them, in this device's time zone and language.
 */
public final class DateUtils {

    private DateUtils() {
    }

    /** Now, in the pattern (e.g. "yyyy-MM"). */
    public static String format(String pattern) {
        return formatTimestamp(System.currentTimeMillis(), pattern);
    }

    public static String formatTimestamp(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /** A date the server sends in milliseconds, as yyyy-MM-dd. */
    public static String formatDate(String millis) {
        return formatTimestamp(Long.parseLong(millis), "yyyy-MM-dd");
    }

    /** A month given as yyyy-MM, as its name and year (e.g. "December 2026"). */
    public static String formatMonth(String yearMonth) {
        try {
            Date month = new SimpleDateFormat("yyyy-MM", Locale.US).parse(yearMonth);
            return new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(month);
        } catch (ParseException e) {
            return yearMonth;
        }
    }

    /** Seconds as hours, minutes and seconds (e.g. "01:05:09"). */
    public static String formatDuration(Context context, long seconds) {
        return String.format(Locale.getDefault(), "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    /** The first moment of this month, in milliseconds. */
    public static long getMonthStart() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
