package arrays;

/** kotlin.collections.ArraysKt under the name the code calls. */
public final class ArrayUtils {
    private ArrayUtils() {}

    /** Array.copyOfRange(from, to). */
    public static byte[] copyOfRange(byte[] array, int fromIndex, int toIndex) {
        return kotlin.collections.ArraysKt.copyOfRange(array, fromIndex, toIndex);
    }
}
