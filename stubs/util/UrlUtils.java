package util;

/**
 * Shimmer's ShimmerDrawable.offset(start, end, percent) under the name the app's copy calls; the
 * call passes end once more as its last argument.
 */
public final class UrlUtils {
    private UrlUtils() {}

    public static float lerp(float start, float end, float fraction, float alsoEnd) {
        return start + (end - start) * fraction;
    }
}
