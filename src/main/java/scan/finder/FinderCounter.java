/*
 * Holds scratch arrays for four counts, their averages and variances, an eight-slot buffer and two
 * half-length arrays, plus static helpers that move one count by one step according to its average
 * and test whether four counts fit a set proportion.
 */
package scan.finder;

import reader.ScanDetector;

public abstract class FinderCounter extends ScanDetector {

    public final int[] counts = new int[4];
    public final int[] buffer = new int[8];
    public final float[] averages = new float[4];
    public final float[] variances = new float[4];
    public final int[] leftCounts = new int[this.buffer.length / 2];
    public final int[] rightCounts = new int[this.buffer.length / 2];

    /**
     * Lowers the count whose average is smallest, taking the first index on ties, e.g. averages
     * {1.2, 0.8, 0.8, 1.0} decrement counts[1]. averages must be at least as long as counts.
     */
    public static void decrementLowest(int[] counts, float[] averages) {
        int position = 0;
        float min = averages[0];
        for (int k = 1; k < counts.length; k++) {
            if (averages[k] < min) {
                position = k;
                min = averages[k];
            }
        }
        counts[position]--;
    }

    /**
     * Mirror of decrementLowest: raises the count with the largest average, first index on ties.
     */
    public static void incrementHighest(int[] counts, float[] averages) {
        int position = 0;
        float max = averages[0];
        for (int k = 1; k < counts.length; k++) {
            if (averages[k] > max) {
                position = k;
                max = averages[k];
            }
        }
        counts[position]++;
    }

    // The first two counts must make up a fixed share of the total, and no count may be ten times the smallest.
    public static boolean isFinderRatio(int[] counts) {
        final int sum = counts[0] + counts[1];
        final float n = sum / (float) (sum + counts[2] + counts[3]);
        // e.g. {4, 4, 1, 1}: 8 of 10 gives 0.8, inside the range, and the largest count 4 is under
        // ten times the smallest 1, so it passes.
        if (!(n >= 0.7916667f) || !(n <= 0.89285713f)) return false;

        int min = Integer.MAX_VALUE, max = Integer.MIN_VALUE;
        for (int count : counts) {
            if (count > max) max = count;
            if (count < min) min = count;
        }
        return max < min * 10;
    }
}
