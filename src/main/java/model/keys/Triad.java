/*
 * Value object pairing two Point2 instances with a PatternGroup, with field-wise equality so it
 * can serve as a map or set key.
 */
package model.keys;

import java.util.Objects;

import scan.finder.PatternGroup;
import scan.finder.Point2;

public final class Triad {
    public final Point2 first;
    public final Point2 second;
    public final PatternGroup third;

    public Triad(final Point2 point2, final Point2 point22, final PatternGroup patternGroup) {
        this.first = point2;
        this.second = point22;
        this.third = patternGroup;
    }


    @Override
    public final boolean equals(final Object obj) {
        if (!(obj instanceof Triad)) {
            return false;

        } else {
            final Triad other = (Triad) obj;
            return Objects.equals(this.first, other.first) && Objects.equals(this.second, other.second) && Objects.equals(this.third, other.third);
        }
    }

    @Override
    public final int hashCode() {
        // XOR ignores order, so Triads with first and second swapped share a hash but differ under
        // equals, and a null field contributes 0.
        return Objects.hashCode(this.first) ^ Objects.hashCode(this.second) ^ Objects.hashCode(this.third);
    }

    @Override
    public final String toString() {
        // The group is shown only by its index field, or by null, for example "[ a , b : 3 ]".
        return "[ " + this.first + " , " + this.second + " : " +
                (this.third == null ? "null" : this.third.index) + " ]";
    }
}
