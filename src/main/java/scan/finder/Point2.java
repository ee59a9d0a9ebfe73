/*
 * Immutable integer point that is equal to another only when both coordinates match.
 */
package scan.finder;

import android.support.v4.media.RequestSteps;

public class Point2 {
    public final int x;
    public final int y;

    public Point2(int x_, int y_) {
        x = x_;
        y = y_;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Point2)) return false;
        Point2 point = (Point2) obj;
        return x == point.x && y == point.y;
    }

    @Override
    public final int hashCode() {
        // Equal points give equal hashes; e.g. (3, 5) hashes to 6.
        return x ^ y;
    }

    @Override
    public final String toString() {
        return RequestSteps.appendEnd(new StringBuilder().append(x).append("("), y, ')');
    }
}
