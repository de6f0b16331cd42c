package app.animation;

/** Material's AnimationUtils.lerp, written (start, fraction, end). */
public final class Interpolation {
    private Interpolation() {}

    public static int lerp(int start, float fraction, int end) {
        return com.google.android.material.animation.AnimationUtils.lerp(start, end, fraction);
    }
}
