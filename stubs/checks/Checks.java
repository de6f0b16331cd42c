package checks;

/** Kotlin's Intrinsics under readable names the code calls; each member hands on to the stdlib. */
public final class Checks extends app.checks.Preconditions {
    private Checks() {}

    /** throwUninitializedPropertyAccessException(name): a lateinit property read before it was set. */
    public static void throwUninitialized(String name) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(name);
    }
}
