package collect;

/**
 * Guava's ImmutableSet under its minified name, as the app's generated view-model key set reads
 * it: MAX_TABLE_SIZE = the largest hash table size (Ints.MAX_POWER_OF_TWO).
 */
public final class SetFactory {
    public static final int MAX_TABLE_SIZE = 1 << 30;

    private SetFactory() {}
}
