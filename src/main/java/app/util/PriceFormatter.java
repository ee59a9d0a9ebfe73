package app.util;

import android.content.Context;

import java.util.Locale;

/**
 * Numbers, dates and labels as the screens show them, with the digits of the current language.
 */
public final class PriceFormatter {

    private PriceFormatter() {
    }

    /** A recharge option's title, as the server wrote it. */
    public static CharSequence formatTitle(Context context, String title) {
        return title;
    }

    public static String formatYearLabel(int year) {
        return String.format(Locale.getDefault(), "%d", year);
    }

    /** A month ("MM") or a year and month ("yyyy-MM") in the current language's digits. */
    public static String formatMonthLabel(Context context, String month) {
        if (month == null) {
            return "";
        }
        StringBuilder label = new StringBuilder();
        for (String part : month.split("-")) {
            if (label.length() > 0) {
                label.append('-');
            }
            label.append(String.format(Locale.getDefault(), "%02d", Integer.parseInt(part)));
        }
        return label.toString();
    }

    /** The user's number, as the detail pages' footer shows it. */
    public static String formatUserNumber(Context context, String userNumber) {
        return String.format(Locale.getDefault(), "ID: %s", userNumber);
    }

    /** A show's diamond income, e.g. "+120". */
    public static String formatIncome(int income) {
        return String.format(Locale.getDefault(), "+%d", income);
    }

    /** A user's age, as the profile's badge shows it. */
    public static String formatAge(int age) {
        return String.format(Locale.getDefault(), "%d", age);
    }

    /** A user's birthday, as the server wrote it; none shows as empty. */
    public static String formatBirthday(Context context, String birthday) {
        return birthday == null ? "" : birthday;
    }
}
