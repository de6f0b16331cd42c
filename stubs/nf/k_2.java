package nf;

/** kotlin.collections statics under a minified name: r0 = collectionSizeOrDefault. */
public final class k_2 {
    private k_2() {}

    /** The size of a Collection, else the given default. */
    public static int r0(Iterable<?> iterable, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
