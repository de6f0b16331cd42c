package drawables;

/** Animatable2Compat.AnimationCallback under another readable name (see vectordrawables.AnimationCallbackWrapper). */
public abstract class AnimationCallback extends vectordrawables.AnimationCallbackWrapper {
}
