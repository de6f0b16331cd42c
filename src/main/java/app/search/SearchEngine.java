/*
 * Describes a search engine by name, icon and query-URL prefix, and turns typed text into a URL to
 * open. Text that already looks like a web address is opened directly; other text becomes a query
 * appended to the prefix. Equality and hashing cover all three fields.
 */
package app.search;

import android.net.Uri;
import android.util.Patterns;

import java.util.Locale;
import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SearchEngine {

    public final String name;

    public final Uri iconUri;

    public final String searchUrlPrefix;

    public SearchEngine(Uri iconUri, String name, String searchUrlPrefix) {
        this.name = name;
        this.iconUri = iconUri;
        this.searchUrlPrefix = searchUrlPrefix;
    }

    public final String buildSearchUrl(String text) {
        Intrinsics.checkNotNullParameter(text, "text");

        // Patterns.WEB_URL also accepts bare hosts such as example.com, so those take this branch
        // rather than becoming a search.
        if (Patterns.WEB_URL.matcher(text).matches()) {

            Locale locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
            String lowerCase = text.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
            Pattern compile = Pattern.compile("^\\w+://.*");
            Intrinsics.checkNotNullExpressionValue(compile, "compile(pattern)");
            if (!compile.matcher(lowerCase).matches()) {
                /* Use http protocol if not specified */
                return "http://" + text;
            }
            /* Given text is a valid URL */
            return text;
        }

        /* Give text to search engine, encoded for the query string; spaces become "+" */
        return searchUrlPrefix + StringsKt.replace(Uri.encode(text, " "), " ", "+", false);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        boolean isEngine = other instanceof SearchEngine;
        if (!isEngine) {
            return false;
        }
        SearchEngine searchEngine = (SearchEngine) other;
        if (!Intrinsics.areEqual(this.name, searchEngine.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.iconUri, searchEngine.iconUri)) {
            return false;
        }
        return Intrinsics.areEqual(this.searchUrlPrefix, searchEngine.searchUrlPrefix);
    }

    public final int hashCode() {
        // Same value as (name * 31 + iconUri) * 31 + searchUrlPrefix, built from the same fields
        // equals compares, so equal engines hash alike.
        return this.searchUrlPrefix.hashCode() + (((this.iconUri.hashCode() + (this.name.hashCode() * 31)) * 31));
    }

    public final String toString() {
        return "SearchEngine(name=" + this.name + ", iconUri=" + this.iconUri + ", searchUrlPrefix=" + this.searchUrlPrefix + ")";
    }

}
