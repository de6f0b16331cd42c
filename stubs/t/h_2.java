package t;

/**
 * R8 enum-unboxing helper: an unboxed enum is stored as ordinal + 1 (0 stands for null), and c
 * gives its ordinal.
 */
public final class h_2 {
    private h_2() {}

    public static int c(int value) {
        if (value == 0) {
            throw null;
        }
        return value - 1;
    }
}
