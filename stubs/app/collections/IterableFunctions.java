package app.collections;

/** kotlin.collections statics under a readable name: collectionSizeOrDefault. */
public final class IterableFunctions {
    private IterableFunctions() {}

    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
