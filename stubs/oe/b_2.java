package oe;

/** R8 enum-unboxing null check: checkNotNullParameter on an unboxed enum (0 stands for null). */
public final class b_2 {
    private b_2() {}

    public static void i(String name, int value) {
        if (value == 0) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, name);
        }
    }
}
