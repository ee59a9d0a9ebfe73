/*
 * Looks up app strings through the Application that AppContext holds.
 */
package util;

/** The app's resources. */
public final class ResourceUtils {
    private ResourceUtils() {
    }

    public static String getString(int resId) {
        return AppContext.get().getString(resId);
    }
}
