/*
 * A comparator over test descriptions, handed to Sortable implementations.
 */
package filtering;

import java.util.Comparator;

import runner.TestDescription;

public final class Sorter implements Comparator<TestDescription> {
}
