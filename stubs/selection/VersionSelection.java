package selection;

/**
 * gms DynamiteModule.VersionPolicy.SelectionResult under the name the code fills: choice = selection
 * (0 none, 1 remote, -1 local). The constructor's int is the merged-class kind and is kept only.
 */
public final class VersionSelection {
    public final int kind;
    public int localVersion;
    public int remoteVersion;
    public int choice;

    public VersionSelection(int kind) {
        this.kind = kind;
    }
}
