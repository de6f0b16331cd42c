package app.util;

/** Glide's Util.hashCode(object, accumulator) as app.key.OffsetSignature calls it: hash(accumulator, object). */
public final class Util {
    private Util() {}

    public static int hash(int accumulator, Object object) {
        return com.bumptech.glide.util.Util.hashCode(object, accumulator);
    }
}
