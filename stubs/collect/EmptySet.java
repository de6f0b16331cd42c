package collect;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

/**
 * Guava's empty ImmutableSet (RegularImmutableSet.EMPTY, what ImmutableSet.of() returns) under
 * its minified name: INSTANCE = the empty, unmodifiable set.
 */
public final class EmptySet extends AbstractSet<Object> {
    public static final EmptySet INSTANCE = new EmptySet();

    private EmptySet() {}

    @Override
    public Iterator<Object> iterator() {
        return Collections.emptyIterator();
    }

    @Override
    public int size() {
        return 0;
    }
}
