package util;

/** The same Kotlin Intrinsics helpers as app.checks.Preconditions, under the name other files call. */
public final class Preconditions extends app.checks.Preconditions {
    private Preconditions() {}
}
