package checks;

/** The hosts list under the name UrlVisibilityJob reads. */
public final class Preconditions {
    private Preconditions() {}

    /**
     * Hosts where the browser's download button hides (UrlVisibilityJob checks the first three):
     * the same sites whose videos may not be downloaded (app.util.Preconditions.restrictedHosts).
     */
    public static final String[] blockedHosts = app.util.Preconditions.restrictedHosts;
}
