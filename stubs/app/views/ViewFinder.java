package app.views;

/** Glide's Preconditions.checkNotNull under the name app.key.ObjectKey calls. */
public final class ViewFinder {
    private ViewFinder() {}

    public static <T> T checkNotNull(T object) {
        return com.bumptech.glide.util.Preconditions.checkNotNull(object);
    }
}
