/*
 * A matcher that carries only a textual description, taken from another matcher when it is
 * created, and writes that text when asked to describe itself.
 */
package test.matcher;

import com.google.android.gms.internal.ads.ff0;

import matching.AbstractMatcher;
import matching.Descriptions;
import matching.TypedMatcher;

import java.io.Serializable;

public final class DescribedMatcher<T> extends AbstractMatcher<T> implements Serializable {
    private final String matcherDescription;

    public DescribedMatcher(TypedMatcher<T> matcher) {
        // The text is computed once here; describeTo later reuses this stored string.
        matcherDescription = Descriptions.describe(matcher);
    }

    @Override
    public final void describeTo(ff0 description) {
        description.b(matcherDescription);
    }
}
