/*
 * Paints a moving shimmer: updateShader builds a linear or radial gradient from the Shimmer config
 * sized to the bounds, and draw rotates it by the tilt and slides it across a bounds-sized rect by
 * the animator's fraction. onBoundsChange keeps rect in step, rebuilds the shader, then starts the
 * animator if it may run. A null config draws nothing, and a null animator draws at the start
 * position.
 */
package ui.shimmer;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import anim.AnimationUpdateListener;

public final class ShimmerDrawable extends Drawable {
    public final AnimationUpdateListener updateListener = new AnimationUpdateListener(1, this);
    public final Paint paint = new Paint();
    /**
     * Bounds size placed at origin (0,0), set only in onBoundsChange; draw fills this rect, not
     * getBounds().
     */
    public final Rect rect = new Rect();
    /**
     * Reset and refilled on every draw, then set as the shader's local matrix.
     */
    public final Matrix shaderMatrix = new Matrix();
    public Shimmer config;
    public ValueAnimator animator;

    public ShimmerDrawable() { paint.setAntiAlias(true); }

    public final void updateShader() {
        Rect bounds = getBounds();
        int width = bounds.width();
        int height = bounds.height();
        // With zero width or height, or no config, the previous shader is kept.
        if (width != 0) {
            if (height != 0) {
                Shimmer config = this.config;
                if (config != null) {
                    int gradientWidth = config.fixedWidth;
                    // A fixed size of zero or less falls back to the ratio: widthRatio 0.5 on 200
                    // px wide bounds gives 100.
                    if (gradientWidth <= 0) { gradientWidth = Math.round(config.widthRatio * (float)width); }

                    int gradientHeight = config.fixedHeight;
                    if (gradientHeight <= 0) { gradientHeight = Math.round(config.heightRatio * (float)height); }

                    Shader shader;
                    if (config.shape != 1) {
                        // Directions 1 and 3 run the linear gradient along y; all others,
                        // including unknown values, run it along x.
                        boolean vertical = config.direction == 1 || config.direction == 3;
                        float endX = vertical ? 0 : gradientWidth;
                        float endY = vertical ? gradientHeight : 0;

                        shader = new LinearGradient(0.0F, 0.0F, endX, endY, config.colors, config.positions, Shader.TileMode.CLAMP);
                    } else {
                        // Radius is the larger side over √2, so a 100 by 60 gradient gets about
                        // 70.7.
                        shader = new RadialGradient((float)gradientWidth / 2.0F, (float)gradientHeight / 2.0F, (float)(Math.max(gradientWidth, gradientHeight) / Math.sqrt(2.0D)), config.colors, config.positions, Shader.TileMode.CLAMP);
                    }

                    paint.setShader(shader);
                }
            }
        }
    }

    public final void startAnimationIfNeeded() {
        ValueAnimator animator = this.animator;
        if (animator != null) {
            if (animator.isStarted()) {
                return;
            }

            Shimmer config = this.config;
            if (config != null) {
                if (config.autoStart) {
                    // Starts only with a callback attached, so an unattached drawable stays still
                    // until this method runs again.
                    if (getCallback() != null) {
                        this.animator.start();
                    }
                }
            }
        }
    }

    @Override
    public final void draw(Canvas canvas) {
        if (config != null) {
            if (paint.getShader() != null) {
                // Tilt widens the travel: 20° gives tan ≈ 0.364, so a 100 by 50 rect slides 118.2
                // across or 86.4 down.
                float tiltTan = (float)Math.tan(Math.toRadians(config.tilt));
                float translateHeight = rect.width() * tiltTan + rect.height();
                float translateWidth = tiltTan * rect.height() + rect.width();
                ValueAnimator animator = this.animator;
                float animatedFraction;
                if (animator != null) {
                    animatedFraction = animator.getAnimatedFraction();
                } else {
                    animatedFraction = 0.0F;
                }

                // slide the rotated gradient across the bounds in the configured direction
                float dx = 0.0F;
                float dy;
                int direction = config.direction;
                // Direction 2 moves left to right and 3 top to bottom; 1 moves bottom to top, and
                // 0 or any other value right to left.
                if (direction != 1) {
                    if (direction != 2) {
                        if (direction == 3) {
                            dy = offset(-translateHeight, translateHeight, animatedFraction);
                        } else {
                            float end = -translateWidth;
                            dx = offset(translateWidth, end, animatedFraction);
                            dy = 0.0F;
                        }
                    } else {
                        dx = offset(-translateWidth, translateWidth, animatedFraction);
                        dy = 0.0F;
                    }
                } else {
                    float end = -translateHeight;
                    dy = offset(translateHeight, end, animatedFraction);
                }

                Matrix matrix = shaderMatrix;
                matrix.reset();
                // Rotation about the rect centre comes first, then the slide, so the slide runs
                // along screen axes, not the tilted ones.
                matrix.setRotate(config.tilt, (float)rect.width() / 2.0F, (float)rect.height() / 2.0F);
                matrix.postTranslate(dx, dy);
                paint.getShader().setLocalMatrix(matrix);
                canvas.drawRect(rect, paint);
            }
        }
    }

    @Override
    public final int getOpacity() {
        Shimmer config = this.config;
        int opacity;
        // A null config counts as opaque.
        if (config != null && (config.clipToChildren || config.alphaShimmer)) {
            opacity = PixelFormat.TRANSLUCENT;
        } else {
            opacity = PixelFormat.OPAQUE;
        }

        return opacity;
    }

    @Override
    public final void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        int width = bounds.width();
        int height = bounds.height();
        rect.set(0, 0, width, height);
        this.updateShader();
        this.startAnimationIfNeeded();
    }

    @Override
    public final void setAlpha(int alpha) {}

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {}

    /**
     * Linear interpolation: start -50, end 50 and percent 0.25 give -25.
     */
    private static float offset(float start, float end, float percent) {
        return start + (end - start) * percent;
    }
}
