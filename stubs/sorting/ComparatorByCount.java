package sorting;

import java.util.Comparator;

import selection.WeightedItem;

/**
 * A merged comparator of Google Play services internals under a readable name; kind 2 orders
 * WeightedItems by priority, lowest first (the only kind the code uses).
 */
public class ComparatorByCount implements Comparator<Object> {
    public final int kind;

    public ComparatorByCount(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        if (kind == 2) {
            return Integer.compare(((WeightedItem) first).priority, ((WeightedItem) second).priority);
        }
        throw new IllegalStateException("ComparatorByCount: no kind " + kind);
    }
}
