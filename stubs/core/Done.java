package core;

/**
 * The "no value" result of the app's coroutine bodies and lambdas (Kotlin's Unit in their
 * source): INSTANCE is the one value.
 */
public final class Done {
    public static final Done INSTANCE = new Done();

    private Done() {}

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
