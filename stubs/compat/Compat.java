package compat;

/**
 * R8's API-level outline before the DisplayCutout calls of UMP's consent request: a null
 * cutout fails as the outlined call would.
 */
public final class Compat {
    private Compat() {}

    public static void verifyCutout(Object cutout) {
        if (cutout == null) {
            throw new NullPointerException();
        }
    }
}
