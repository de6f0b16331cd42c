package com.google.android.gms.internal.ads;

/**
 * Not an ads class: R8 put app-wide synthetic helpers (outlined hash steps, names of unboxed
 * enums) under this minified name. Each member is written from its callers.
 */
public class ch1 {
    /** One hashCode step as data classes write it: (acc + value.hashCode()) * multiplier. */
    public static int e(String value, int acc, int multiplier) {
        return (acc + value.hashCode()) * multiplier;
    }

    /** Outlined string-template start: new StringBuilder().append(value) (VideoItem's file path). */
    public static StringBuilder k(String value) {
        return new StringBuilder().append(value);
    }

    /**
     * Name of an unboxed app.search.SearchData type (ordinal + 1: 1 copied text, 2 history
     * site, 3 search suggestion, as SearchSuggestionAdapter picks their icons). The enum's own
     * names are not in the tree; these describe the three kinds.
     */
    public static String A(int type) {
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

    /**
     * The singleton provider of one binding of the app's hand-written Hilt graph: a ProviderSwitch
     * for that id, wrapped by Dagger's DoubleCheck so get() builds the object once.
     */
    public static javax.inject.Provider m(app.injection.SingletonComponentImpl component, int id) {
        return dagger.internal.DoubleCheck.provider((javax.inject.Provider) new app.injection.ProviderSwitch(component, id));
    }

    /** Name of an unboxed app.download.TaskState (HpDownloadTask.toString). */
    public static String u(int state) {
        return app.download.TaskState.name(state);
    }

    /** Outlined string concatenation: text + value (PriorityMapping's error message). */
    public static String g(String text, int value) {
        return text + value;
    }
}
