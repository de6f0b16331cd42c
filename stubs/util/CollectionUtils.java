package util;

/**
 * A readable name R8's merged statics got; each member hands on to the library it comes from.
 * Not final, so other merged roles can be added.
 */
public class CollectionUtils {
    /** Dagger's Preconditions.checkNotNullFromProvides: a binding must not be null. */
    public static <T> T checkNotNull(T value) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(value);
    }

    /** OkDownload's RedirectUtil.isRedirect(code). */
    public static boolean isRedirect(int code) {
        return com.liulishuo.okdownload.RedirectUtil.isRedirect(code);
    }

    /** Guava's Iterables.getLast(list). */
    public static <T> T last(java.util.List<T> list) {
        return com.google.common.collect.Iterables.getLast(list);
    }

    /** Guava's Iterables.getFirst(list, defaultValue). */
    public static <T> T firstOrDefault(java.util.List<? extends T> list, T defaultValue) {
        return com.google.common.collect.Iterables.getFirst(list, defaultValue);
    }
}
