package app.consent;

/** Kotlin's Intrinsics.checkNotNull under the name app.media.MediaSupport calls. */
public final class ConsentUtils {
    private ConsentUtils() {}

    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }
}
