package nf;

import java.util.Comparator;
import java.util.List;

/** kotlin.collections.CollectionsKt statics under their minified names: t0 = first, C0 = sortedWith. */
public final class n_2 {
    private n_2() {}

    /** The first element; throws NoSuchElementException on an empty list. */
    public static <T> T t0(List<? extends T> list) {
        return kotlin.collections.CollectionsKt.first(list);
    }

    /** The elements sorted by comparator, as a new list. */
    public static <T> List<T> C0(Iterable<? extends T> items, Comparator<? super T> comparator) {
        return kotlin.collections.CollectionsKt.sortedWith(items, comparator);
    }
}
