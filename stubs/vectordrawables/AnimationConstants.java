package vectordrawables;

/** A constant of androidx.vectordrawable read (and unused) by PlayPauseButton. */
public final class AnimationConstants {
    public static final int DEFAULT_VALUE = 0;

    private AnimationConstants() {}
}
