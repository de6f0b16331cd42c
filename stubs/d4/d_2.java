package d4;

import android.graphics.Bitmap;

/** Glide's BitmapPool under its minified name: b = put. */
public interface d_2 extends com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool {
    default void b(Bitmap bitmap) {
        put(bitmap);
    }
}
