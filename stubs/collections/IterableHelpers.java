package collections;

/** kotlin.collections statics under a readable name: sizeOrDefault = collectionSizeOrDefault. */
public final class IterableHelpers {
    private IterableHelpers() {}

    public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
