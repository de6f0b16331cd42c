package app.util;

/**
 * The app's list of hosts whose videos may not be downloaded.
 */
public final class Preconditions {
    private Preconditions() {}

    /**
     * Hosts where the browser shows the "download not allowed" notice instead of looking for
     * videos. A page host containing any of the first three entries matches.
     */
    public static final String[] restrictedHosts = {"youtube.com", "youtu.be", "youtube-nocookie.com"};
}
