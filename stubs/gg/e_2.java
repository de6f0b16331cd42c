package gg;

import java.util.Iterator;

import kotlin.sequences.Sequence;

/** The iterator of kotlin.sequences.FilteringSequence under its minified name: it walks sequence. */
public final class e_2 implements Iterator {
    private final Iterator iterator;

    public e_2(Sequence sequence) {
        this.iterator = sequence.iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }
}
