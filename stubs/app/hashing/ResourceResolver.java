package app.hashing;

import com.google.common.primitives.Longs;

/** Guava's Longs.hashCode under the name Media3's CreationTime calls. */
public final class ResourceResolver {
    private ResourceResolver() {}

    public static int hashLong(long value) {
        return Longs.hashCode(value);
    }
}
