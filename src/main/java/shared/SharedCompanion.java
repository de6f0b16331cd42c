/*
 * Carries one int, kind, fixed at construction; an instance holds no other state and has no
 * behaviour.
 */
package shared;

/**
 * The companion object of several classes, merged into one; kind says whose. Kind 14 is
 * HowToDownloadFragment's, which holds nothing. The second argument is the default-constructor
 * marker and is ignored.
 */
public final class SharedCompanion {
    public final int kind;

    public SharedCompanion(int kind, int marker) {
        this.kind = kind;
    }
}
