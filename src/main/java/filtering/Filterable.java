/*
 * Narrows tests by a filter; throws when no tests remain.
 */
package filtering;

import org.junit.runner.manipulation.NoTestsRemainException;

public interface Filterable {
    void filter(Filter filter) throws NoTestsRemainException;
}
