package common;

/**
 * A static int R8 left read-but-unused in LoaderState.putMax (its value is never used); which
 * library constant it was cannot be told from the code. 0 here.
 */
public final class Constants {
    public static int value;

    private Constants() {}
}
