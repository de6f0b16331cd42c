package app.result;

/**
 * Result of a DecoderSource (Play services' DynamiteModule VersionPolicy.SelectionResult):
 * firstLevel = local version, secondLevel = remote version, selection = -1 local, 1 remote, 0 none.
 */
public final class DecoderResult {
    public int firstLevel;
    public int secondLevel;
    public int selection;

    /** The argument is not read; the fields start at 0. */
    public DecoderResult(int unused) {
    }
}
