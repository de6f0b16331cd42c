/*
 * Immutable, serializable site record with a url, title, favicon url and id; it equals another
 * Site only when all four fields match.
 */
package app.data;

import kotlin.jvm.internal.Intrinsics;

/**
 * Represents a website.
 *
 * @property url The URL of the site.
 * @property title The title of the site.
 * @property faviconUrl The URL of the site's favicon.
 */
public final class Site implements java.io.Serializable {

    public final String url;

    public final String title;

    public final String faviconUrl;

    public final long id;

    /**
     * Leaves id at 0.
     */
    public Site(String url, String title, String faviconUrl) {
        this(0L, url, title, faviconUrl);
    }

    /**
     * Arguments fill id, url, title and faviconUrl in that order, whatever the parameter names
     * suggest.
     */
    public Site(long noArgOptions, String title, String path, String path1) {

        this.url = title;
        this.title = path;
        this.faviconUrl = path1;
        this.id = noArgOptions;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Site)) {
            return false;
        } else {
            Site site = (Site) other;
            if (!Intrinsics.areEqual(this.url, site.url)) {
                return false;
            } else if (!Intrinsics.areEqual(this.title, site.title)) {
                return false;
            } else if (!Intrinsics.areEqual(this.faviconUrl, site.faviconUrl)) {
                return false;
            } else {
                return this.id == site.id;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Folds the fields as ((url*31 + title)*31 + faviconUrl)*31 + hash of id. For example,
        // hashes 1, 2 and 3 with id 0 give ((31+2)*31+3)*31 = 31806.
        int result = this.url.hashCode() * 31;
        result = (result + this.title.hashCode()) * 31;
        result = (result + this.faviconUrl.hashCode()) * 31;
        return Long.hashCode(this.id) + result;
    }

    @Override
    public final String toString() {
        return "Site(url=" + url + ", title=" + title + ", faviconUrl=" + faviconUrl + ", id=" + id + ")";
    }

}
