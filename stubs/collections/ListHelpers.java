package collections;

import java.util.List;

/** kotlin.collections.CollectionsKt statics under a readable name. */
public final class ListHelpers {
    private ListHelpers() {}

    /** The first element, or null for an empty list. */
    public static <T> T firstOrNull(List<? extends T> list) {
        return kotlin.collections.CollectionsKt.firstOrNull(list);
    }

    /** Collection.toMutableList(): a fresh ArrayList of the elements. */
    public static <T> java.util.ArrayList<T> toMutableList(java.util.Collection<? extends T> collection) {
        return new java.util.ArrayList<>(collection);
    }
}
