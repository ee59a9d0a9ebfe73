/*
 * Lets an implementer reorder its contents using a given sorter.
 */
package filtering;

public interface Sortable {
    void sort(Sorter sorter);
}
