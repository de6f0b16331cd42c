package nf;

import java.util.List;

/** kotlin.collections.CollectionsKt statics under their minified names: t0 = first. */
public final class n_2 {
    private n_2() {}

    /** The first element; throws NoSuchElementException on an empty list. */
    public static <T> T t0(List<? extends T> list) {
        return kotlin.collections.CollectionsKt.first(list);
    }
}
