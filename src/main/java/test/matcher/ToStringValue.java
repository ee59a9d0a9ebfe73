/*
 * Holds an object's string form, fixed at construction, and returns it from toString.
 */
package test.matcher;

import java.io.Serializable;

public final class ToStringValue implements Serializable {
    private final String value;

    public ToStringValue(Object obj) {
        // String.valueOf turns null into the text "null" instead of throwing.
        value = String.valueOf(obj);
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
