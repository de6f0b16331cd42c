package app.search;

import app.util.UnboxedEnum;
import kotlin.jvm.internal.Intrinsics;

/**
 * One suggestion row. type picks the icon, data is the main text, an empty subtitle hides the
 * second line, and url travels with it.
 */
public final class SearchData {

    public final int type;

    public final String data;

    public final String subtitle;

    public final String url;

    // Bits of mask select default values for omitted arguments
    public SearchData(int type, String data, String subtitle, int mask) {
        // Bit 4 set makes subtitle "". This form takes no url, so url is "" whatever bit 8 says.
        // Example: mask 12 gives subtitle "" and url "".
        this(type, data,  (mask & 4) != 0 ? "" : subtitle,  "");
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SearchData)) {
            return false;
        }
        SearchData searchData = (SearchData) other;
        if (this.type != searchData.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data, searchData.data)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitle, searchData.subtitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, searchData.url)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Uses the same four fields as equals, so equal objects hash alike. type is folded in by
        // its ordinal.
        int ordinalOf = UnboxedEnum.ordinal(this.type) * 31;
        int combine = (ordinalOf + this.data.hashCode()) * 31;
        int combine2 =  (combine + this.subtitle.hashCode()) * 31;
        return combine2 +  this.url.hashCode();
    }

    public String toString() {
        return "SearchData(type=" + typeName(this.type) + ", data=" + this.data + ", subtitle=" + this.subtitle + ", url=" + this.url + ")";
    }


    public SearchData(int type, String data, String subtitle, String url) {
        UnboxedEnum.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        Intrinsics.checkNotNullParameter(url, "url");
        this.type = type;
        this.data = data;
        this.subtitle = subtitle;
        this.url = url;
    }

    /** A row with no subtitle and an empty url (the remote suggestions). */
    public SearchData(int type, String data) {
        this(type, data, "", 12);
    }

    /** A row with an empty url (the copied-text row). */
    public SearchData(int type, String data, String subtitle) {
        this(type, data, subtitle, 8);
    }

    /**
     * Name of an unboxed type (ordinal + 1: 1 copied text, 2 history site, 3 search suggestion, as
     * SearchSuggestionAdapter picks their icons).
     */
    private static String typeName(int type) {
        switch (type) {
            case 1:
                return "COPIED_TEXT";
            case 2:
                return "HISTORY";
            case 3:
                return "SUGGESTION";
            default:
                return "null";
        }
    }
}
