package billinginternal;

import java.util.Collections;
import java.util.Iterator;

/** Stand-in for Play Billing's bundled immutable list iterator; only the empty one is used. */
public final class ListCursor<E> implements Iterator<E> {
    private final Iterator<E> iterator;

    ListCursor(Iterator<E> iterator) {
        this.iterator = iterator;
    }

    static <E> ListCursor<E> empty() {
        return new ListCursor<>(Collections.<E>emptyIterator());
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public E next() {
        return iterator.next();
    }
}
