/*
 * Helpers for the 1-based route type ints. A type of 0 makes equalsType and typeIndex throw a
 * NullPointerException through throw null.
 */
package analytics.router;

/**
 * Route types are stored as 1-based ints; 0 is not a valid type.
 */
public final class RouteTypes {
    public static final int[] emptyArray = new int[]{};

    public static boolean equalsType(int type, int type1) {
        if (type == 0) {
            throw null;
        }
        return type == type1;
    }

    public static int typeIndex(int type) {
        if (type == 0) {
            throw null;
        }
        return type - 1;
    }

    /**
     * emptyArray has no elements, so nothing is copied and the result is size zeros.
     */
    public static int[] copyArray(int size) {
        int[] newTypes = new int[size];
        System.arraycopy(emptyArray, 0, newTypes, 0, Math.min(size, emptyArray.length));
        return newTypes;
    }
}
