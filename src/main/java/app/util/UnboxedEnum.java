/*
 * For example, a stored 3 gives ordinal 2. A stored 0 makes ordinal throw NullPointerException,
 * because throw null raises it. A stored 0 also makes checkNotNullParameter pass null on, so
 * Kotlin's check reports the named parameter as null.
 */
package app.util;

import kotlin.jvm.internal.Intrinsics;

/**
 * An enum stored unboxed as an int: its ordinal + 1, with 0 standing for null (SearchData's type,
 * HpDownloadTask's state).
 */
public final class UnboxedEnum {
    private UnboxedEnum() {}

    /** The value's ordinal; a null (0) value throws. */
    public static int ordinal(int value) {
        if (value == 0) {
            throw null;
        }
        return value - 1;
    }

    /** Intrinsics.checkNotNullParameter for an unboxed enum parameter. */
    public static void checkNotNullParameter(int value, String name) {
        if (value == 0) {
            Intrinsics.checkNotNullParameter(null, name);
        }
    }
}
