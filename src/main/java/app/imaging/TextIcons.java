/*
 * Makes letter-avatar drawables: textIcon picks the letter, the primary colour and a 48 dp
 * intrinsic size, and TextIcon paints them, scaling the circle and the letter to whatever bounds
 * the view gives it.
 */
package app.imaging;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.garvevo.videodownloader.R;

/**
 * Site icons drawn from text: textIcon gives the placeholder a site shows until (or instead of) its
 * favicon, a filled circle in the primary colour with the first letter of the title.
 */
public final class TextIcons {
    private TextIcons() {}

    public static Drawable textIcon(Context context, String title) {
        // A null or empty title gives an empty letter, so the icon is a plain circle; a title of
        // "example" gives "E".
        String letter = title == null || title.isEmpty() ? "" : title.substring(0, 1).toUpperCase();
        int color = ContextCompat.getColor(context, R.color.primary);
        // 48 dp in pixels, so density 2.75 gives 132 px; this is only the intrinsic size, and the
        // drawn size follows the bounds.
        int size = Math.round(48 * context.getResources().getDisplayMetrics().density);
        return new TextIcon(letter, color, size);
    }

    /** A circle with one letter centred in it. */
    static final class TextIcon extends Drawable {
        private final String letter;
        private final int size;
        private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        TextIcon(String letter, int color, int size) {
            this.letter = letter;
            this.size = size;
            circlePaint.setColor(color);
            textPaint.setColor(0xFFFFFFFF);
            textPaint.setTextAlign(Paint.Align.CENTER);
        }

        @Override
        public void draw(Canvas canvas) {
            Rect bounds = getBounds();
            float radius = Math.min(bounds.width(), bounds.height()) / 2f;
            canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), radius, circlePaint);
            // The text size follows the radius, so the letter keeps its proportion at any bounds:
            // a 132 px square gives radius 66 and 66 px text.
            textPaint.setTextSize(radius);
            // ascent is negative and descent positive, so this moves the baseline to centre the
            // glyph box: ascent -50 and descent 13 put it 18.5 px below the centre.
            float baseline = bounds.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2f;
            canvas.drawText(letter, bounds.exactCenterX(), baseline, textPaint);
        }

        @Override
        public int getIntrinsicWidth() {
            return size;
        }

        @Override
        public int getIntrinsicHeight() {
            return size;
        }

        @Override
        public void setAlpha(int alpha) {
            circlePaint.setAlpha(alpha);
            textPaint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            circlePaint.setColorFilter(colorFilter);
            textPaint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            // The corners outside the circle are transparent, so the icon is never opaque.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
