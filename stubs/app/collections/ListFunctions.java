package app.collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** kotlin.collections statics under a readable name: first(list), toMutableList(collection). */
public final class ListFunctions {
    private ListFunctions() {}

    public static Object first(List<?> list) {
        return kotlin.collections.CollectionsKt.first(list);
    }

    /** A fresh ArrayList of the elements, as Collection.toMutableList() gives. */
    public static ArrayList toMutableList(Collection<?> collection) {
        return new ArrayList<>(collection);
    }
}
