package androidx.appcompat.widget;

/**
 * Shared steps of the app (R8 outlines): string building.
 */
public final class h0_2 {

    private h0_2() {
    }

    public static String b(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    public static String c(StringBuilder builder, String first, String second, String third) {
        return builder.append(first).append(second).append(third).toString();
    }
}
