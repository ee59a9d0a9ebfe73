package app.util;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Numbers as the app shows them, always with Latin digits whatever the display language.
 */
public final class NumberFormatUtils {

    private static final DecimalFormatSymbols LATIN = DecimalFormatSymbols.getInstance(Locale.ENGLISH);

    private NumberFormatUtils() {
    }

    /** A whole number: 1234 gives "1234". */
    public static String format(long value) {
        return Long.toString(value);
    }

    /** A number without trailing zeros: 12.50 gives "12.5", 3.0 gives "3". */
    public static String format(double value) {
        return new DecimalFormat("0.##", LATIN).format(value);
    }

    /** An amount with thousands separators: 1234567.5 gives "1,234,567.5". */
    public static String formatAmount(double value) {
        return new DecimalFormat("#,##0.##", LATIN).format(value);
    }

    /** A count, shortened from 10 000 on: 9999 gives "9999", 12345 gives "12.3K", 2500000 gives "2.5M". */
    public static String formatCount(double value) {
        if (Math.abs(value) >= 1_000_000) {
            return new DecimalFormat("0.#", LATIN).format(value / 1_000_000) + "M";
        }
        if (Math.abs(value) >= 10_000) {
            return new DecimalFormat("0.#", LATIN).format(value / 1_000) + "K";
        }
        return format(value);
    }

    /** The folder under Movies where the download services keep the resources of a goods type: 6 gives "rider". */
    public static String goodsTypeName(int goodsType) {
        switch (goodsType) {
            case 0:
                return "frame";
            case 1:
                return "room_cover";
            case 6:
                return "rider";
            case 8:
                return "barrage";
            default:
                return "_tmp";
        }
    }
}
