/*
 * Holds a fixed array of host names that the browser checks page hosts against.
 */
package app.browser;

/** The app's list of hosts whose videos may not be downloaded. */
public final class RestrictedHosts {
    /**
     * The private constructor means the class is only used through its static field.
     */
    private RestrictedHosts() {}

    /**
     * Hosts where the browser shows the "download not allowed" notice instead of looking for
     * videos, and where its download button hides. A page host containing any of the first three
     * entries matches.
     */
    public static final String[] hosts = {"youtube.com", "youtu.be", "youtube-nocookie.com"};
}
