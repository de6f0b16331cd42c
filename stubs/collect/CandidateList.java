package collect;

import com.google.common.collect.ImmutableList;

import java.util.AbstractList;
import java.util.Collection;

/**
 * The immutable list of the Google Play services bundled Guava copy, under a readable name: hands
 * on to Guava's ImmutableList. Members as the code calls them: copyOf, size, get.
 */
public class CandidateList extends AbstractList {
    private final ImmutableList items;

    public CandidateList(Collection items) {
        this.items = ImmutableList.copyOf(items);
    }

    public static CandidateList copyOf(Collection items) {
        return new CandidateList(items);
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public SetIterator listIterator(int index) {
        return new SetIterator(items.listIterator(index));
    }
}
