package androidx.appcompat.widget;

/**
 * Shared steps of the app (R8 outlines): string building.
 */
public final class TextSteps {

    private TextSteps() {
    }

    public static String join(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    public static String appendThree(StringBuilder builder, String first, String second, String third) {
        return builder.append(first).append(second).append(third).toString();
    }
}
