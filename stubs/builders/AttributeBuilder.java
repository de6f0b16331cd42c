package builders;

import android.content.res.TypedArray;

import ui.shimmer.Shimmer;

/**
 * Stand-in for Shimmer.Builder (its consumeAttributes(TypedArray) and configuration are
 * package-private in the served library) under the app's name. readAttributes reads the base
 * attributes as Shimmer's builder does, by their indexes in ui.shimmer.ShimmerAttrIds (the
 * styleable ShimmerFrameLayout, sorted by name: 0 auto_start ... 19 width_ratio). kind is the
 * merged class id (7 for the shimmer builders).
 */
public class AttributeBuilder {
    public final int kind;
    public final Object shimmer = new Shimmer();

    public AttributeBuilder(int kind) {
        this.kind = kind;
    }

    public AttributeBuilder readAttributes(TypedArray a) {
        Shimmer s = (Shimmer) shimmer;
        s.clipToChildren = a.getBoolean(3, s.clipToChildren);
        s.autoStart = a.getBoolean(0, s.autoStart);
        if (a.hasValue(1)) {
            s.baseColor = alpha(a.getFloat(1, 0.3f)) | s.baseColor & 0xFFFFFF;
        }
        if (a.hasValue(11)) {
            s.highlightColor = alpha(a.getFloat(11, 1f)) | s.highlightColor & 0xFFFFFF;
        }
        // Values go in unchecked. Shimmer's builder setters throw IllegalArgumentException on a
        // negative duration, repeat delay, dropoff, fixed size, intensity or ratio.
        s.animationDuration = a.getInt(7, (int) s.animationDuration);
        s.repeatCount = a.getInt(14, s.repeatCount);
        s.repeatDelay = a.getInt(15, (int) s.repeatDelay);
        s.repeatMode = a.getInt(16, s.repeatMode);
        s.direction = a.getInt(5, s.direction);
        s.shape = a.getInt(17, s.shape);
        s.dropoff = a.getFloat(6, s.dropoff);
        s.fixedWidth = a.getDimensionPixelSize(9, s.fixedWidth);
        s.fixedHeight = a.getDimensionPixelSize(8, s.fixedHeight);
        s.intensity = a.getFloat(13, s.intensity);
        s.widthRatio = a.getFloat(19, s.widthRatio);
        s.heightRatio = a.getFloat(10, s.heightRatio);
        s.tilt = a.getFloat(18, s.tilt);
        return this;
    }

    private static int alpha(float value) {
        return (int) (Math.min(1f, Math.max(0f, value)) * 255f) << 24;
    }
}
