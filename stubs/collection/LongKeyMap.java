package collection;

/** androidx.collection.LongSparseArray under a readable name (a thin subclass). */
public class LongKeyMap<E> extends androidx.collection.LongSparseArray<E> {
}
