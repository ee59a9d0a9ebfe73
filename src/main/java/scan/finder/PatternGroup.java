/*
 * Records one matched group by index, with its counts and its start and end x stored as two points
 * at the row's y. Equality and hashing use only index, so groups that differ only in points or
 * counts are the same in sets and maps.
 */
package scan.finder;

import scan.ResultPoint;

public final class PatternGroup {

    public final int index;
    public final int[] counts;
    public final ResultPoint[] points ;


    public PatternGroup(int index, int start, int end, int rowNumber, int[] counts) {
        this.index = index;
        this.counts = counts;
        float y = (float) rowNumber;
        points = new ResultPoint[]{new ResultPoint(start, y), new ResultPoint(end, y)};
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof PatternGroup)) return false;
        return index == ((PatternGroup) o).index;
    }

    @Override
    public final int hashCode() {
        return index;
    }
}
