package collect;

import com.google.common.collect.ForwardingListIterator;

import java.util.ListIterator;

/** The list iterator of CandidateList: hands on to Guava's iterator of the list. */
public final class SetIterator extends ForwardingListIterator {
    private final ListIterator delegate;

    public SetIterator(ListIterator delegate) {
        this.delegate = delegate;
    }

    @Override
    protected ListIterator delegate() {
        return delegate;
    }
}
