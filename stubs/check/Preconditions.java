package check;

/** Kotlin's Intrinsics under a readable name: checkNotNull(name, value) = checkNotNullParameter. */
public final class Preconditions {
    private Preconditions() {}

    public static void checkNotNull(String name, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }
}
