package wc;

import kotlin.coroutines.CoroutineContext;

/** Merged minified statics: j0 = CoroutineContext.plus (see names.md). */
public class e_2 {
    /** first + second. */
    public static CoroutineContext j0(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }

    /** Guava Longs.hashCode(value) (Media3 MotionPhotoMetadata.hashCode). */
    public static int Q(long value) {
        return com.google.common.primitives.Longs.hashCode(value);
    }
}
