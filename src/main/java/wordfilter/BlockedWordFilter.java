package wordfilter;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** Words a message may not carry; users of the set hold its lock while iterating. */
public final class BlockedWordFilter {
    private static final BlockedWordFilter INSTANCE = new BlockedWordFilter();

    public final Set<String> words = Collections.synchronizedSet(new LinkedHashSet<>());

    public static BlockedWordFilter getInstance() {
        return INSTANCE;
    }
}
