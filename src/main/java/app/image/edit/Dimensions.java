/*
 * Value object for width, height and orientation, equal only to another Dimensions whose three
 * fields all match.
 */
package app.image.edit;

public final class Dimensions {
    public final int width;
    public final int height;
    public final int orientation;

    public Dimensions(int width, int height, int orientation) {
        this.width = width;
        this.height = height;
        this.orientation = orientation;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || Dimensions.class != obj.getClass()) {
            return false;
        }
        Dimensions other = (Dimensions) obj;
        return width == other.width && height == other.height && orientation == other.orientation;
    }

    @Override
    public final int hashCode() {
        // Combines the fields with factor 31; for example width 2, height 3, orientation 0 gives
        // (2*31+3)*31 = 2015.
        return (width * 31 + height) * 31 + orientation;
    }
}
